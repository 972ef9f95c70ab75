/*
 * Decodes a city lookup reply through Moshi-generated adapters: a list of City entries, each with
 * an Id and Name, plus a Message, StatusCode and TotalCount.
 */
package com.kr.clinics_datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClinicsCitiesResponseModel(
    @Json(name = "Cities") val cities: List<City> = emptyList(),
    @Json(name = "Message") val message: String? = "",
    @Json(name = "StatusCode") val statusCode: Int? = 0,
    @Json(name = "TotalCount") val totalCount: Int? = 0
) {
    @JsonClass(generateAdapter = true)
    data class City(
        @Json(name = "Id") val id: Int = 0,
        @Json(name = "Name") val name: String = ""
    )
}
