/*
 * Request body that pairs a new password with a token; both are required, non-null strings.
 */
package com.kr.authentication_datasource.network.dto.forget

import com.squareup.moshi.Json

data class ResetPasswordRequest(
    @Json(name = "newPassword")
    val newPassword: String,
    @Json(name = "token")
    val token: String
)
