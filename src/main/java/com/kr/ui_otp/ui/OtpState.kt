/*
 * Holds the state of an OTP request: the loading flag, the raw response body and the error.
 */
package com.kr.ui_otp.ui

import com.kr.core.ErrorResponse

import okhttp3.ResponseBody

data class OtpState(
    val isLoading: Boolean = false,
    val response: ResponseBody? = null,
    val error: ErrorResponse? = null,

)
