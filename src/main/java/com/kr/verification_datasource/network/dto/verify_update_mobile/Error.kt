/*
 * One entry of a JSON errors list, with five nullable string fields.
 */
package com.kr.verification_datasource.network.dto.verify_update_mobile

import com.squareup.moshi.Json

/**
 * The mobile-number mapper keeps only message and subject and drops the other three.
 */
data class Error(
    @Json(name = "message")
    val message: String?,
    @Json(name = "reason")
    val reason: String?,
    @Json(name = "subject")
    val subject: String?,
    @Json(name = "subjectType")
    val subjectType: String?,
    @Json(name = "type")
    val type: String?
)
