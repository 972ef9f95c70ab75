/*
 * Holds one wishlist entry decoded by Moshi from JSON, pairing a nested product with desired and
 * received counts, a comment, an added date and a key.
 */
package com.kr.components_datasource.network.dto.product.wishlist

import com.kr.components_datasource.network.dto.product.ComponentProductsResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property defaults to null, so a response missing any key still decodes, and callers must
 * null-check each field.
 */
@JsonClass(generateAdapter = true)
data class WishlistEntry(
    @Json(name = "addedDate") val addedDate: String? = null,
    @Json(name = "comment") val comment: String? = null,
    @Json(name = "desired") val desired: Int? = null,
    @Json(name = "product") val product: ComponentProductsResponse.Product? = null,
    @Json(name = "received") val received: Int? = null,
    @Json(name = "wishlistPK") val wishlistPK: String? = null,
)
