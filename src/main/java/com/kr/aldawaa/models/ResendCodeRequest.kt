/*
 * Moshi request body holding only a mobile number, under JSON key mobile.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResendCodeRequest(
    @Json(name = "mobile")
    val mobile: String
)
