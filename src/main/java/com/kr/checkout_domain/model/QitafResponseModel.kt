/*
 * Immutable value holding an amount, mobile number, OTP, base URL, and request and reference IDs,
 * dates and data; every field defaults to null, so callers may set any subset.
 */
package com.kr.checkout_domain.model

data class QitafResponseModel(
    val amount: Int? = null,
    val baseURL: String? = null,
    val mobileNumber: String? = null,
    val refRequestDate: String? = null,
    val refRequestId: String? = null,
    val otp: String? = null,
    val requestData: String? = null,
    val requestDate: String? = null,
    val requestId: String? = null,
    val responseData: String? = null
)
