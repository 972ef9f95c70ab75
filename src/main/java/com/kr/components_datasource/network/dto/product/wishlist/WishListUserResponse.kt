package com.kr.components_datasource.network.dto.product.wishlist

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A missing "wishlists" key leaves the list null, not empty.
 */
@JsonClass(generateAdapter = true)
data class WishListUserResponse(
    @Json(name = "wishlists")
    val wishlists: List<WishListResponse>? = null
)
