/*
 * Moshi's generated adapter rejects a missing or null decision; errors may be absent and then
 * defaults to null.
 */
package com.kr.profile_datasource.network.dto.verify_update_mobile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyUpdateMobileNumberRespModel(
    @Json(name = "decision") val decision: String,
    @Json(name = "errors") val errors: Errors? = null,
)
