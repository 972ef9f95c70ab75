/*
 * Moshi DTO wrapping a nullable list of wishlist images whose entries may also be null.
 */
package com.kr.components_datasource.network.dto.product.wishlist

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WishListImagesResponse(
    @Json(name = "images")
    val images: List<WishListIcon?>? = null
)
