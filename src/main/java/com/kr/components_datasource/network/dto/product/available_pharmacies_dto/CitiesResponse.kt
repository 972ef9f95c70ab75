/*
 * Decodes the cities list with Moshi's generated adapters. The list and each of its entries may be
 * null, so a null element or a missing key still decodes.
 */
package com.kr.components_datasource.network.dto.product.available_pharmacies_dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The cities that have stores.
 */
@JsonClass(generateAdapter = true)
data class CitiesResponse(
    @Json(name = "cities") val cities: List<City?>? = null
) {
    @JsonClass(generateAdapter = true)
    data class City(
        @Json(name = "code") val code: String? = null,
        @Json(name = "name") val name: String? = null,
        @Json(name = "latitude") val latitude: Double? = null,
        @Json(name = "longitude") val longitude: Double? = null
    )
}
