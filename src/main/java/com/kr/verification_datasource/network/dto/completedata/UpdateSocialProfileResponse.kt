/*
 * Moshi model of a token response, parsed by a generated adapter. Every field is nullable and
 * defaults to null, so missing JSON keys parse without error.
 */
package com.kr.verification_datasource.network.dto.completedata

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * userData is typed Any?, so it holds whatever untyped maps, lists or primitives the JSON carries.
 */
@JsonClass(generateAdapter = true)
data class UpdateSocialProfileResponse(
    @Json(name = "access_token")
    val accessToken: String? = null,
    @Json(name = "exists")
    val exists: Boolean? = null,
    @Json(name = "expires_in")
    val expiresIn: Int? = null,
    @Json(name = "refresh_token")
    val refreshToken: String? = null,
    @Json(name = "scope")
    val scope: String? = null,
    @Json(name = "token_type")
    val tokenType: String? = null,
    @Json(name = "userData")
    val userData: Any? = null
)
