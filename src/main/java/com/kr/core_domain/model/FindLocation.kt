/*
 * Location result with nested area and city objects, their separate code strings and coordinates;
 * all fields default to null.
 */
package com.kr.core_domain.model

data class FindLocation(
    val area: Area? = null,
    val areaCode: String? = null,
    val city: City? = null,
    val cityCode: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null
){
    /**
     * Not the top-level Area: it has no city link and null defaults.
     */
    data class Area(
        val code: String? = null,
        val latitude: Double? = null,
        val longitude: Double? = null,
        val name: String? = null
    )
    data class City(
        val code: String? = null,
        val latitude: Double? = null,
        val longitude: Double? = null,
        val name: String? = null
    )
}
