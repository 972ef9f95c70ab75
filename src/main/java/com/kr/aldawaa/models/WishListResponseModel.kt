/*
 * Declares the wishlist response that Moshi maps from snake_case JSON keys. Its nested item type
 * is also a Room table row, and two extension functions copy items field by field.
 */
package com.kr.aldawaa.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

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
     * One class is both parsed from JSON and stored in wishlist_table, with itemId as its
     * autoGenerate primary key.
     */
    @JsonClass(generateAdapter = true)
    @Entity(tableName = "wishlist_table")
    data class WishlistItems(
        @Json(name = "added_at")
        var addedAt: String? = "",
        @Json(name = "description")
        var description: String? = "",
        @Json(name = "item_id")
        @PrimaryKey(autoGenerate = true)
        var itemId: Int? = 0,
        @Json(name = "product")
        var product: ProductResponseModel.Item?,
        @Json(name = "qty")
        var qty: Int? = 0,
        @Json(name = "store_id")
        var storeId: Int? = 0
    )
}

/**
 * Throws NullPointerException when wishlistItems is null. Otherwise it returns an array with a new
 * WishlistItems for each item, in the same order, and the product reference is shared, not copied.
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
 * Builds a new WishlistItems with identical fields for each element; an empty list yields an empty
 * list.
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
