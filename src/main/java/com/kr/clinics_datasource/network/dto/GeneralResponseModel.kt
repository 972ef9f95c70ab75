/*
 * Reply carrying only Message and StatusCode; missing keys keep their defaults, while explicit
 * nulls decode to null.
 */
package com.kr.clinics_datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GeneralResponseModel(
    @Json(name = "Message") val message: String? = "",
    @Json(name = "StatusCode") val statusCode: Int? = 0,
)
