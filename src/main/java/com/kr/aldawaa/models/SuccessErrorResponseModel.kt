/*
 * Holds a message text and a status flag, mapped to JSON keys "message" and "status".
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json

data class SuccessErrorResponseModel(
    @Json(name = "message")
    val message: String = "",
    @Json(name = "status")
    val status: Boolean = false,
)
