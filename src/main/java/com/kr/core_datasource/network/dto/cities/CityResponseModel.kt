/*
 * Describes one city entry as parsed by Moshi; every field is nullable, and a key absent from the
 * JSON keeps its empty-string or 0.0 default.
 */
package com.kr.core_datasource.network.dto.cities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CityResponseModel(
    @Json(name = "code") val code: String ? = "",
    @Json(name = "latitude") val latitude: Double ? = 0.0,
    @Json(name = "longitude") val longitude: Double ? = 0.0,
    @Json(name = "name") val name: String ? = "",
    @Json(name = "aldawaaCode") val aldawaaCode: String ? = ""
)
