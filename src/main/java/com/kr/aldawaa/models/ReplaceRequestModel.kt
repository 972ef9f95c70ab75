/*
 * Builds a JSON request that names an item by itemId and nests a cart item carrying quantity,
 * quote id and sku.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReplaceRequestModel(
    @Json(name = "cartItem")
    val cartItem: CartItem = CartItem(),
    @Json(name = "item_id")
    val itemId: String = ""
) {
    /**
     * Every field has a default, so CartItem() can be built with no arguments.
     */
    @JsonClass(generateAdapter = true)
    data class CartItem(
        @Json(name = "qty")
        val qty: Float = 0f,
        @Json(name = "quote_id")
        val quoteId: String = "",
        @Json(name = "sku")
        val sku: String = ""
    )
}
