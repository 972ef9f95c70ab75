/*
 * Holds an optional address name and coordinates, each defaulting to null.
 */
package com.kr.profile_domain.model

data class AddAddress(
    val addressName: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
)
