/*
 * Holds the status and message strings of a password-reset reply, each keyed by @Json.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json

data class ResetPasswordResponseModel(
    @Json(name = "status")
    val status: String,
    @Json(name = "message")
    val message: String
)
