/*
 * Decoded verification result holding a decision string and an optional ErrorResponse, each null
 * when its key is absent.
 */
package com.kr.checkout_datasource.network.dto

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
