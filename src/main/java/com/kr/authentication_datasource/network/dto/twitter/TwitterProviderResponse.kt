/*
 * Moshi generates a JSON adapter that maps the snake_case oauth keys onto these three nullable
 * string fields.
 */
package com.kr.authentication_datasource.network.dto.twitter

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field defaults to null, so a missing key still parses.
 */
@JsonClass(generateAdapter = true)
data class TwitterProviderResponse(

	@Json(name="oauth_callback_confirmed")
	val oauthCallbackConfirmed: String? = null,

	@Json(name="oauth_token")
	val oauthToken: String? = null,

	@Json(name="oauth_token_secret")
	val oauthTokenSecret: String? = null
)
