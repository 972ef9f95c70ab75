/*
 * Pairs a Google user's email with a display name; neither may be null.
 */
package com.kr.authentication_domain.model

data class GoogleUser(val email: String, val displayName: String)
