/*
 * Holds one error entry from the mobile-number verification response; every field is nullable, so
 * absent JSON keys become null.
 */
package com.kr.profile_datasource.network.dto.verify_update_mobile

import com.squareup.moshi.Json

data class Error(
    @Json(name = "message") val message: String?,
    @Json(name = "reason") val reason: String?,
    @Json(name = "subject") val subject: String?,
    @Json(name = "subjectType") val subjectType: String?,
    @Json(name = "type") val type: String?
)
