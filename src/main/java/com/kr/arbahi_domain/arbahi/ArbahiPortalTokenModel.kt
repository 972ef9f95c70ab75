/*
 * Domain form of the portal token reply: the token, with its success flag, status code and
 * message.
 */
package com.kr.arbahi_domain.arbahi

data class ArbahiPortalTokenModel(
    val message: String = "",
    val statusCode: String = "",
    val success: Boolean = false,
    val token: String = ""
)
