/*
 * Moshi response holding a decision string and optional errors.
 */
package com.kr.verification_datasource.network.dto.verify_update_mobile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A response without decision fails to parse, since it has no default.
 */
@JsonClass(generateAdapter = true)
data class VerifyAndUpdateMobileNumberResponse(
    @Json(name = "decision")
    val decision: String,
    @Json(name = "errors")
    val errors: Errors? = null,
)
