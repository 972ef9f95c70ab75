/*
 * Moshi response for Twitter sign-in with token details, an exists flag and untyped userData;
 * every field is nullable and defaults to null.
 */
package com.kr.authentication_datasource.network.dto.twitter

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Because userData is typed Any?, Moshi returns whatever JSON shape arrives, such as a map, list
 * or primitive.
 */
@JsonClass(generateAdapter = true)
data class TwitterAuthResponse(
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
