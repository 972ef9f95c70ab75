/*
 * Holds tokens, expiry, scope and an exists flag; userData is typed Any, so readers must cast it.
 */
package com.kr.authentication_domain.model

data class TwitterAuthResponseModel(

	val accessToken: String? = null,
	val exists: Boolean? = null,
	val expiresIn: Int? = null,
	val refreshToken: String? = null,
	val scope: String? = null,
	val tokenType: String? = null,
	val userData: Any? = null
)
