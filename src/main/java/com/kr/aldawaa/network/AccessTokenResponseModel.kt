/*
 * Holds a token response read from JSON keys of the same names; every field is nullable, and only
 * token_type has a default, a single space, used when its key is absent.
 */
package com.kr.aldawaa.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccessTokenResponseModel(
    @Json(name = "access_token")
    val access_token: String?,
    @Json(name = "token_type")
    val token_type: String?=" ",
    @Json(name = "refresh_token")
    val refresh_token: String?,
    @Json(name = "expires_in")
    val expires_in: Long?,
    @Json(name = "scope")
    val scope: String?
)
