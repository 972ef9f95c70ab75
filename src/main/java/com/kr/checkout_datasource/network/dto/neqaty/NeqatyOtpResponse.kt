/*
 * Response to a Neqaty OTP call, parsed by Moshi from JSON.
 */
package com.kr.checkout_datasource.network.dto.neqaty

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter fills any absent key with its default value, either zero or an empty
 * string.
 */
@JsonClass(generateAdapter = true)
data class NeqatyOtpResponse(
    @Json(name = "resultCode")
    val resultCode: Int = 0,
    @Json(name = "resultDescription")
    val resultDescription: String = "",
    @Json(name = "token")
    val token: Int = 0,
    @Json(name = "transactionReference")
    val transactionReference: String = ""
)
