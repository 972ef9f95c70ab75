/*
 * Holds nullable OAuth token, secret and callback-confirmed fields, all defaulting to null.
 */
package com.kr.authentication_domain.model

data class TwitterProviderResponseModel(
    val oauthCallbackConfirmed: String? = null,
    val oauthToken: String? = null,
    val oauthTokenSecret: String? = null
)
