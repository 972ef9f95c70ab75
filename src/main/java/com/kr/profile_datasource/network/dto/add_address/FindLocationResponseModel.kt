package com.kr.profile_datasource.network.dto.add_address

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The city and area that hold a point, as the find-location endpoint answers. error is set by
 * FindLocationUseCase when the answer names no city: the point lies outside the served cities.
 */
@JsonClass(generateAdapter = true)
data class FindLocationResponseModel(
    @Json(name = "area")
    val area: Area? = null,
    @Json(name = "areaCode")
    val areaCode: String? = null,
    @Json(name = "city")
    val city: City? = null,
    @Json(name = "cityCode")
    val cityCode: String? = null,
    @Json(name = "latitude")
    val latitude: Double? = null,
    @Json(name = "longitude")
    val longitude: Double? = null,
    @Transient
    val error: Boolean? = null
) {
    val isOutOfService: Boolean?
        get() = error

    @JsonClass(generateAdapter = true)
    data class Area(
        @Json(name = "code")
        val code: String? = null,
        @Json(name = "latitude")
        val latitude: Double? = null,
        @Json(name = "longitude")
        val longitude: Double? = null,
        @Json(name = "name")
        val name: String? = null
    )

    @JsonClass(generateAdapter = true)
    data class City(
        @Json(name = "code")
        val code: String? = null,
        @Json(name = "latitude")
        val latitude: Double? = null,
        @Json(name = "longitude")
        val longitude: Double? = null,
        @Json(name = "name")
        val name: String? = null
    )
}
