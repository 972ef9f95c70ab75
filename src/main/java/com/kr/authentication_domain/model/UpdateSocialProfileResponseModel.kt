/*
 * Carries token fields, an existence flag and untyped user data, all nullable and null by default.
 */
package com.kr.authentication_domain.model

data class UpdateSocialProfileResponseModel(
    val accessToken: String? = null,
    val exists: Boolean? = null,
    val expiresIn: Int? = null,
    val refreshToken: String? = null,
    val scope: String? = null,
    val tokenType: String? = null,
    val userData: Any? = null
)
