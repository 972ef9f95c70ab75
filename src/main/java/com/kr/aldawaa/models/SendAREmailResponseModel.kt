/*
 * Holds the code, message and error fields of a SendAREmail response, each nullable and null by
 * default.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendAREmailResponseModel(
    @Json(name = "code")
    val code: Int? = null,
    @Json(name = "message")
    val message: String? = null,
    @Json(name = "error")
    val error: String? = null
)
