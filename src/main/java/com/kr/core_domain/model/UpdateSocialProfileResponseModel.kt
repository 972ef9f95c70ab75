/*
 * Holds token fields, an exists flag and untyped user data, all nullable and null by default.
 */
package com.kr.core_domain.model

data class UpdateSocialProfileResponseModel(
    val accessToken: String? = null,
    val exists: Boolean? = null,
    val expiresIn: Int? = null,
    val refreshToken: String? = null,
    val scope: String? = null,
    val tokenType: String? = null,
    val userData: Any? = null
)
