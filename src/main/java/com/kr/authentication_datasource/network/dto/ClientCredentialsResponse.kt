package com.kr.authentication_datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The token endpoint's answer to a client_credentials grant.
 */
@JsonClass(generateAdapter = true)
data class ClientCredentialsResponse(
    @Json(name = "access_token")
    val access_token: String? = null,
    @Json(name = "token_type")
    val token_type: String? = null,
    @Json(name = "expires_in")
    val expires_in: Int? = null,
    @Json(name = "scope")
    val scope: String? = null
)
