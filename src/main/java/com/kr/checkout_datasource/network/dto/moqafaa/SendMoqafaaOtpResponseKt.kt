/*
 * Converts the OTP response DTO into the domain model, replacing every null field with zero or an
 * empty string.
 */
@file:JvmName("SendMoqafaaOtpResponseKt")

package com.kr.checkout_datasource.network.dto.moqafaa

import com.kr.checkout_domain.model.moqafaa.SendMoqafaaOtpResponseModel

fun SendMoqafaaOtpResponse.toMoqafaaResponse(): SendMoqafaaOtpResponseModel {
    // For example, a null expiresInMin becomes 0.
    return SendMoqafaaOtpResponseModel(
        eligibleAmountforCart = eligibleAmountforCart ?: 0.0,
        expiresInMin =expiresInMin ?: 0,
        message=message ?: "",
        otpToken = otpToken ?: "",
        status = status ?: ""
    )
}
