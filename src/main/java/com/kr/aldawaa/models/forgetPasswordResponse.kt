/*
 * Moshi model of the password-reset reply; all four fields are nullable, so absent keys parse to
 * null.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class forgetPasswordResponse(
    @Json(name = "code")
    val code: String?,
    @Json(name = "customer_id")
    val customerId: String?,
    @Json(name = "message")
    val message: String?,
    @Json(name = "status")
    val status: String?
)
