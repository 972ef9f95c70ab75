/*
 * An immutable record of a code, name and coordinates, all nullable and defaulting to null.
 */
package com.kr.profile_domain.model

data class District(
    val code: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val name: String? = null
)
