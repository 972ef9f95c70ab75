/*
 * Moshi request body that sends an OAuth verifier together with a nested request token, mapping
 * snake_case JSON keys to camelCase properties.
 */
package com.kr.authentication_datasource.network.dto.twitter

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TwitterAuthRequest(
    @Json(name = "oauth_verifier")
    val oauthVerifier: String? = null,
    @Json(name = "request_token")
    val requestToken: RequestToken? = null
) {
    /**
     * Nested object under request_token; every field is a nullable string,
     * oauth_callback_confirmed included.
     */
    @JsonClass(generateAdapter = true)
    data class RequestToken(
        @Json(name = "oauth_callback_confirmed")
        val oauthCallbackConfirmed: String? = null,
        @Json(name = "oauth_token")
        val oauthToken: String? = null,
        @Json(name = "oauth_token_secret")
        val oauthTokenSecret: String? = null
    )
}
