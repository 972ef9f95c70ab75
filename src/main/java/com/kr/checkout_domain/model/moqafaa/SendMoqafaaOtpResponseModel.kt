/*
 * Holds an OTP reply: token, status, message, eligible cart amount and expiry minutes.
 */
package com.kr.checkout_domain.model.moqafaa

data class SendMoqafaaOtpResponseModel(
    val eligibleAmountforCart: Double = 0.0,
    val expiresInMin: Int = 0,
    val message: String = "",
    val otpToken: String = "",
    val status: String = ""
)
