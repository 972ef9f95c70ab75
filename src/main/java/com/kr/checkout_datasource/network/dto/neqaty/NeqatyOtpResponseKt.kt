/*
 * Maps the OTP response DTO to the domain model.
 */
@file:JvmName("NeqatyOtpResponseKt")

package com.kr.checkout_datasource.network.dto.neqaty

import com.kr.checkout_domain.model.neqaty.NeqatyOtpResponseModel

/**
 * Extension functions for NeqatyOtpResponse, NeqatyOtpResponse -> Model
 */

fun NeqatyOtpResponse.toNeqatyOtpResponse(): NeqatyOtpResponseModel {
    // Only resultCode and resultDescription are carried over. The token and transactionReference
    // fields are not copied.
    return NeqatyOtpResponseModel(
        resultCode = resultCode,
        resultDescription = resultDescription
    )
}
