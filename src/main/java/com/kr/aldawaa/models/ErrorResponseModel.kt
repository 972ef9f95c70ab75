/*
 * An error body whose message, code and trace are all non-null, so each key must be present.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorResponseModel(
    @Json(name = "message") val message: String,
    @Json(name = "code") val code: Int,
    @Json(name = "trace") val trace: String
)
