/*
 * Holds the JSON reply of a Moqafaa OTP send call, parsed by a Moshi-generated adapter.
 */
package com.kr.checkout_datasource.network.dto.moqafaa

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Defaults fill in only for absent keys; a JSON null still arrives as null.
 */
@JsonClass(generateAdapter = true)
data class SendMoqafaaOtpResponse(
    @Json(name = "eligibleAmountforCart") val eligibleAmountforCart: Double? = 0.0,
    @Json(name = "expiresInMin") val expiresInMin: Int? = 0,
    @Json(name = "message") val message: String? = "",
    @Json(name = "otpToken") val otpToken: String? = "",
    @Json(name = "status") val status: String? = ""
)
