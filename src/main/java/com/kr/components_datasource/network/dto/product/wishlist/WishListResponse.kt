package com.kr.components_datasource.network.dto.product.wishlist

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * wishListIcon decodes straight into the domain WishListIcon, not this package's DTO, so its JSON
 * must match that class.
 */
@JsonClass(generateAdapter = true)
data class WishListResponse(
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "pk")
    val pk: String? = null,
    @Json(name = "wishListIcon")
    val wishListIcon: com.kr.component_domain.model.product.wishlist.WishListIcon? = null,
    @Json(name = "wishlistEntries")
    val wishlistEntries: List<WishlistEntry>? = null
)
