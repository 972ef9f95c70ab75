package com.kr.authentication_datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Carries the Google ID token, as ThirdPartyFaceBookTokenRequest carries Facebook's.
 */
@JsonClass(generateAdapter = true)
data class GoogleRequest(
    @Json(name = "token")
    val token: String? = null
)
