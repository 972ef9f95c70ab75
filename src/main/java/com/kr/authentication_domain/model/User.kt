/*
 * Holds profile and token fields; id defaults to 0 and most text fields to empty strings.
 */
package com.kr.authentication_domain.model

/**
 * A plain class, not a data class, so two users compare by identity.
 */
class User(
    val id: Int? = 0,
    val email: String? = "",
    val firstname: String? = "",
    val lastname: String? = "",
    val gender: String? = null,
    val phone: String? = "",
    val birthdate: String? = "",
    val title: String? = null,
    val accessToken: String? = null,
    val refreshToken: String? = null
)
