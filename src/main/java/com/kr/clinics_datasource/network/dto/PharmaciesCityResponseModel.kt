/*
 * Maps a JSON reply holding a list of pharmacies plus status code, message and total count,
 * through a Moshi-generated adapter.
 */
package com.kr.clinics_datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PharmaciesCityResponseModel(
    @Json(name = "cityPharmacies")
    val cityPharmacies: List<PharmacyResponseModel> = emptyList(),
    @Json(name = "Message")
    val message: String? = "",
    @Json(name = "StatusCode")
    val statusCode: Int? = 0,
    @Json(name = "TotalCount")
    val totalCount: Int? = 0
)
