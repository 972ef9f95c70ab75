/*
 * Decodes a city's delivery areas. The list and each area in it may be null.
 */
package com.kr.profile_datasource.network.dto.add_address

import com.kr.profile_domain.model.District
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The delivery areas (districts) of one city.
 */
@JsonClass(generateAdapter = true)
data class DistrictResponseModel(
    @Json(name = "areas")
    val areas: List<Area?>? = null
) {
    /**
     * Each area carries aldawaaCode alongside code, and both are decoded independently.
     */
    @JsonClass(generateAdapter = true)
    data class Area(
        @Json(name = "aldawaaCode")
        val aldawaaCode: String? = null,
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

/**
 * Copies code, coordinates and name as they are, nulls included. aldawaaCode is dropped.
 */
fun DistrictResponseModel.Area.toDistrict(): District =
    District(code = code, latitude = latitude, longitude = longitude, name = name)
