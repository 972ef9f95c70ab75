package com.kr.components_datasource.network.dto.product.available_pharmacies_dto

import com.kr.core_domain.model.City
import com.squareup.moshi.Json

/**
 * The areas of one city, as the stores areas endpoint returns them under "areas" ([Areas]).
 */
class AreasResponse : ArrayList<AreasResponse.Area>() {
    data class Area(
        @Json(name = "code") val code: String? = null,
        @Json(name = "latitude") val latitude: Double? = null,
        @Json(name = "longitude") val longitude: Double? = null,
        @Json(name = "name") val name: String? = null,
        @Json(name = "city") val city: City? = null
    )

    data class Areas(@Json(name = "areas") val areas: List<Area>? = null)
}
