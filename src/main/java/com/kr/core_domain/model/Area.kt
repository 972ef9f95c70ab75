/*
 * Serializable area record with nullable code, coordinates, name and an optional parent City.
 */
package com.kr.core_domain.model

import java.io.Serializable

data class Area(
    var code: String? = "",
    val latitude: Double? = 0.0,
    val longitude: Double? = 0.0,
    val name: String? = "",
    val city: City? = null
) : Serializable
