/*
 * Moshi-parsed envelope that pairs the appointment rows with the reply's status and count fields.
 */
package com.kr.clinics_datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Keys missing from the JSON fall back to these defaults: an empty list, an empty message and
 * zero.
 */
@JsonClass(generateAdapter = true)
data class AppointmentListResponseModel(
    @Json(name = "resultList")
    val resultList: List<AppointmentResponseModel> = emptyList(),
    @Json(name = "Message")
    val message: String? = "",
    @Json(name = "StatusCode")
    val statusCode: Int? = 0,
    @Json(name = "TotalCount")
    val totalCount: Int? = 0
)
