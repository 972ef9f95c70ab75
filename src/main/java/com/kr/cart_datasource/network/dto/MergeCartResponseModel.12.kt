/*
 * Moshi generates an adapter for each annotated class at build time; the outer object needs a
 * "user" key, because that property has no default and parsing fails without it.
 */
package com.kr.cart_datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// Models a merged cart response, with nested price, tax and user records.
@JsonClass(generateAdapter = true)
data class MergeCartResponseModel(
    @Json(name = "user") val user: User
) {

    /**
     * A key missing from the JSON keeps its default here, so an absent value reads as 0.0 and
     * absent strings as empty.
     */
    @JsonClass(generateAdapter = true)
    data class TotalPrice(
        @Json(name = "currencyIso") val currencyIso: String = "",
        @Json(name = "formattedValue") val formattedValue: String = "",
        @Json(name = "priceType") val priceType: String = "",
        @Json(name = "value") val value: Double = 0.0
    )

    /**
     * Same fields as TotalPrice but a separate type, so neither is accepted where the other is
     * expected.
     */
    @JsonClass(generateAdapter = true)
    data class TotalPriceWithTax(
        @Json(name = "currencyIso") val currencyIso: String = "",
        @Json(name = "formattedValue") val formattedValue: String = "",
        @Json(name = "priceType") val priceType: String = "",
        @Json(name = "value") val value: Double = 0.0
    )

    /**
     * Missing keys fall back to defaults as in TotalPrice.
     */
    @JsonClass(generateAdapter = true)
    data class TotalTax(
        @Json(name = "currencyIso") val currencyIso: String = "",
        @Json(name = "formattedValue") val formattedValue: String = "",
        @Json(name = "priceType") val priceType: String = "",
        @Json(name = "value") val value: Double = 0.0
    )

    /**
     * An absent name or uid parses to an empty string instead of failing.
     */
    @JsonClass(generateAdapter = true)
    data class User(
        @Json(name = "name") val name: String = "",
        @Json(name = "uid") val uid: String = ""
    )
}
