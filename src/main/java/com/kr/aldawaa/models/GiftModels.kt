/*
 * Wraps a single cartItem holding quantity, quote ID and SKU, each defaulting to zero or an empty
 * string when its JSON key is absent.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GiftModels(
    @Json(name = "cartItem")
    var cartItem: CartItem = CartItem(),
) {
    @JsonClass(generateAdapter = true)
    data class CartItem(
        @Json(name = "qty")
        val qty: Int = 0,
        @Json(name = "quote_id")
        val quoteId: String = "",
        @Json(name = "sku")
        val sku: String = "",
    )
}
