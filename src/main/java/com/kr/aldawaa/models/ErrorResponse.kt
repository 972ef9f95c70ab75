/*
 * Describes an error body as JSON, with every field nullable so that a body missing any key still
 * parses; the nested Parameters hold an optional customerId and mobile.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorResponse(
    @Json(name = "code") val code: Int?,
    @Json(name = "message") val message: String?,
    @Json(name = "parameters") val parameters: Parameters?,
    @Json(name = "trace") val trace: String?
) {
    @JsonClass(generateAdapter = true)
    data class Parameters(
        @Json(name = "customerId") val customerId: String?,
        @Json(name = "mobile") val mobile: String?
    )
}
