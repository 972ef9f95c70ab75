/*
 * Moshi model for one pharmacy in a response. Every field has a default, so absent JSON keys don't
 * fail parsing.
 */
package com.kr.clinics_datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Coordinates default to null rather than zero, so a missing location stays distinct from the
 * point 0,0.
 */
@JsonClass(generateAdapter = true)
data class PharmacyResponseModel(
    @Json(name = "Id") val id: Int = 0,
    @Json(name = "PharmacyName") val pharmacyName: String = "",
    @Json(name = "PharmacyCode") val pharmacyCode: String = "",
    @Json(name = "Address") val address: String = "",
    @Json(name = "Latitude") val latitude: Double? = null,
    @Json(name = "Longitude") val longitude: Double? = null,
    @Json(name = "CityId") val cityId: Int? = 0,
    @Json(name = "CityName") val cityName: String = ""
)
