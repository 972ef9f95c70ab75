/*
 * Moshi response body with one optional data string, which stays null when the key is missing.
 */
package com.kr.authentication_datasource.network.dto.forget

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ForgottenPasswordOtpVerifyResponse(
    @Json(name = "data")
    val data: String? = null)
