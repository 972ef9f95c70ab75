/*
 * Describes the JSON body for updating a cart line: one cartItem object holding qty, quote_id and
 * item_id.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateItemCartRequest(
    @Json(name = "cartItem") var cartItem: CartItem? = CartItem()
){
    /**
     * Each field defaults to zero or an empty string when its argument is omitted.
     */
    @JsonClass(generateAdapter = true)
    data class CartItem(
        @Json(name = "qty") var qty: Float? = 0.0F,
        @Json(name = "quote_id") var quoteId: String? = "",
        @Json(name = "item_id") var itemId: String? = "",
    )
}
