/*
 * Parses the list of shipping modes returned by the server. Every property at every level is
 * nullable and defaults to null, so a missing key decodes to null instead of failing. Entries
 * inside the list may themselves be null, and the mapper in ShippingMethodsResponseKt handles that
 * when it builds each domain ShippingMethod.
 */
package com.kr.checkout_datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShippingMethodsResponse(
    @Json(name = "shippingModes")
    val shippingModes: List<ShippingMode?>? = null
) {
    @JsonClass(generateAdapter = true)
    data class ShippingMode(
        @Json(name = "code")
        val code: String? = null,
        @Json(name = "description")
        val description: String? = null,
        @Json(name = "name")
        val name: String? = null,
        @Json(name = "type")
        val type: Type? = null,
        @Json(name = "enabled")
        val enabled: Boolean? = null
    ) {
        @JsonClass(generateAdapter = true)
        data class Type(
            @Json(name = "code")
            val code: String? = null,
            @Json(name = "name")
            val name: String? = null
        )
    }
}
