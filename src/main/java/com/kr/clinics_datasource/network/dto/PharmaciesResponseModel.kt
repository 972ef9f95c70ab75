/*
 * Moshi model for a pharmacy list response, holding the pharmacies plus a message and status code.
 */
package com.kr.clinics_datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * If the Pharmacies key is absent, the list defaults to empty, so toPharmaciesList gets an empty
 * list.
 */
@JsonClass(generateAdapter = true)
data class PharmaciesResponseModel(
    @Json(name = "Pharmacies") val pharmacies: List<PharmacyResponseModel> = emptyList(),
    @Json(name = "Message") val message: String? = "",
    @Json(name = "StatusCode") val statusCode: Int? = 0
)
