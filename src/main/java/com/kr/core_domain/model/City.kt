/*
 * Serializable city record whose defaults are empty strings and zero coordinates, not null.
 */
package com.kr.core_domain.model

import java.io.Serializable

data class City(
    var code: String? = "",
    val name: String? = "",
    val lat: Double? = 0.0,
    val lng: Double? = 0.0
) : Serializable
