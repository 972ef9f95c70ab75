/*
 * Holds an OTP reply as an integer result code plus a text description.
 */
package com.kr.checkout_domain.model.neqaty

class NeqatyOtpResponseModel(
    val resultCode: Int = 0,
    val resultDescription: String = ""
)
