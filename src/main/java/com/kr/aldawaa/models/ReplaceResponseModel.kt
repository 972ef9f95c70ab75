/*
 * Describes the JSON body that holds an added item and a new quote ID. Every property has a
 * default, so an object with missing keys can still be built.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReplaceResponseModel(

    @Json(name = "added_item")
    val addedItem: AddedItem = AddedItem(),

    @Json(name = "new_quote_id")
    val newQuoteId: String = ""
) {
    /**
     * The line item inside the response. Absent keys fall back to zero or an empty string.
     */
    @JsonClass(generateAdapter = true)
    data class AddedItem(
        @Json(name = "item_id")
        val itemId: Int = 0,

        @Json(name = "name")
        val name: String = "",

        @Json(name = "price")
        val price: Double = 0.0,

        @Json(name = "product_type")
        val productType: String = "",

        @Json(name = "qty")
        val qty: Int = 0,

        @Json(name = "quote_id")
        val quoteId: String = "",

        @Json(name = "sku")
        val sku: String = ""
    )

}
