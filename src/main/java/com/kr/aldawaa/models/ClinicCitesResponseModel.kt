/*
 * Holds a decoded cities reply: a list of city id and name pairs plus a nullable message and
 * status code, each falling back to empty or zero when absent.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClinicCitesResponseModel(
    @Json(name = "Cities")
    val cities: List<City> = listOf(),
    @Json(name = "Message")
    val message: String? = "",
    @Json(name = "StatusCode")
    val statusCode: Int? = 0
) {
    @JsonClass(generateAdapter = true)
    data class City(
        @Json(name = "Id")
        val id: Int = 0,
        @Json(name = "Name")
        val name: String = ""
    )
}
