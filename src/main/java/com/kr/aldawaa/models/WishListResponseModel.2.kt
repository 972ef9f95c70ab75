package com.kr.aldawaa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Items are read by the generated WishListResponseModel_WishlistItemsJsonAdapter, which maps the
 * snake_case keys below.
 */
@JsonClass(generateAdapter = true)
data class WishListResponseModel(
    @Json(name = "wishlistItems") var wishlistItems: List<WishlistItems>?,
) {
    @JsonClass(generateAdapter = true)
    data class WishlistItems(
        @Json(name = "added_at") var addedAt: String? = null,
        @Json(name = "description") var description: String? = null,
        @Json(name = "item_id") var itemId: Int? = null,
        @Json(name = "product") var product: ProductResponseModel.Item?,
        @Json(name = "qty") var qty: Int? = null,
        @Json(name = "store_id") var storeId: Int? = null
    )
}

/**
 * Throws NullPointerException when wishlistItems is null. Each item becomes a new instance, but
 * product is the same reference, not a copy.
 */
fun WishListResponseModel.asDatabaseModel(): Array<WishListResponseModel.WishlistItems> {
    return wishlistItems!!.map {
        WishListResponseModel.WishlistItems(
            addedAt = it.addedAt,
            description = it.description,
            itemId = it.itemId,
            product = it.product,
            qty = it.qty,
            storeId = it.storeId
        )
    }.toTypedArray()
}

/**
 * Returns new item instances with the same field values, and product objects are shared with the
 * input. An empty list gives an empty list.
 */
fun List<WishListResponseModel.WishlistItems>.asDomainModel(): List< WishListResponseModel.WishlistItems > {
    return map {
        WishListResponseModel.WishlistItems(
            addedAt = it.addedAt,
            description = it.description,
            itemId = it.itemId,
            product = it.product,
            qty = it.qty,
            storeId = it.storeId

        )
    }
}
