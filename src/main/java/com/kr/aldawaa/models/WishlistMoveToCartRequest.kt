/*
 * Request body with an item id and quantity, both nullable and defaulted.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WishlistMoveToCartRequest(
    @Json(name = "itemId") var itemId: String? = "",
    @Json(name = "qty") var qty: Int? = 0
)
