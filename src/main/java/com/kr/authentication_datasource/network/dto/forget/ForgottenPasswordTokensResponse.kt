/*
 * Moshi response for a forgotten-password step with nullable decision, success and isNewUser
 * fields; each stays null when its key is missing.
 */
package com.kr.authentication_datasource.network.dto.forget

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ForgottenPasswordTokensResponse(
    @Json(name = "decision")
   var decision: String?= null,
    @Json(name = "success")
    val success: Boolean? =null,
    @Json(name = "isNewUser")
    val isNewUser: Boolean? =null)
