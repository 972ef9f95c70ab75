package com.kr.aldawaa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A key left out takes the declared default. With the adapter shown, an explicit JSON null stays
 * null instead.
 */
@JsonClass(generateAdapter = true)
data class WishListResponseModel(
    @Json(name = "customer_id")
    var customerId: Int? = 0,
    @Json(name = "shared")
    var shared: Boolean? = false,
    @Json(name = "updated_at")
    var updatedAt: String? = "",
    @Json(name = "wishlist_id")
    var wishlistId: Int? = 0,
    @Json(name = "wishlist_items")
    var wishlistItems: List<WishlistItems>? = null
) {
    /**
     * product has no default, so it must always be passed. Every other field falls back to zero or
     * empty.
     */
    @JsonClass(generateAdapter = true)
    data class WishlistItems(
        @Json(name = "added_at")
        var addedAt: String? = "",
        @Json(name = "description")
        var description: String? = "",
        @Json(name = "item_id")
        var itemId: Int? = 0,
        @Json(name = "product")
        var product: ProductResponseModel.Item?,
        @Json(name = "qty")
        var qty: Int? = 0,
        @Json(name = "store_id")
        var storeId: Int? = 0
    )
}
