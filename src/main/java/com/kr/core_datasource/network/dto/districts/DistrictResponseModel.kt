/*
 * Models the districts response as an optional "areas" list; each area has its own code, name and
 * coordinates plus a nested city that reuses the city DTO.
 */
package com.kr.core_datasource.network.dto.districts

import com.kr.core_datasource.network.dto.cities.CityResponseModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DistrictResponseModel(
    @Json(name = "areas") val areas: List<Area> ? = null

) {
    /**
     * Unlike the city DTO, every Area field defaults to null, so a missing key and an explicit
     * null both end up as null.
     */
    @JsonClass(generateAdapter = true)
    data class Area(
        @Json(name = "aldawaaCode") val aldawaaCode: String? = null,
        @Json(name = "code") val code: String? = null,
        @Json(name = "latitude") val latitude: Double? = null,
        @Json(name = "longitude") val longitude: Double? = null,
        @Json(name = "name") val name: String? = null,
        @Json(name = "city") val city: CityResponseModel? = null
    )
}
