/*
 * Describes a payment page response whose five fields are all nullable and default to 0 or an
 * empty string when not supplied.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreatePaymentPageResponseModel(
    @Json(name = "p_id")
    val pId: Int?= 0,
    @Json(name = "payment_url")
    val paymentUrl: String?= "",
    @Json(name = "response_code")
    val responseCode: String?="",
    @Json(name = "details")
    val details: String?="",
    @Json(name = "result")
    val result: String?=""
)
