/*
 * Moshi-parsed JSON response listing pickup areas; each nested Area entry carries a code,
 * coordinates and name.
 */
package com.kr.checkout_datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetAreaForPickupResmodel(
    @Json(name = "areas")
    val areas: List<Area?>? = null
) {
    /**
     * Every field defaults to null, so entries missing any key still parse.
     */
    @JsonClass(generateAdapter = true)
    data class Area(
        @Json(name = "code")
        val code: String? = null,
        @Json(name = "latitude")
        val latitude: Double? = null,
        @Json(name = "longitude")
        val longitude: Double? = null,
        @Json(name = "name")
        val name: String? = null
    )
}
