/*
 * Decodes a verification reply holding a decision string and an error object, and leaves null for
 * either key that is absent.
 */
package com.kr.authentication_datasource.network.dto

import com.kr.core.ErrorResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerificationResponse(
    @Json(name = "decision")
    val decision: String? = null,
    @Json(name = "errors")
    val errors: ErrorResponse? = null
)
