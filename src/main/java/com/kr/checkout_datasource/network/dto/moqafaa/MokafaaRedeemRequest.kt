/*
 * Redeem request body that pairs an OTP value with an integer amount, defaulting to an empty
 * string and zero.
 */
package com.kr.checkout_datasource.network.dto.moqafaa

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MokafaaRedeemRequest(
    @Json(name = "otpValue")
    val otpValue: String = "",
    @Json(name = "redeemAmount")
    val redeemAmount: Int = 0
)
