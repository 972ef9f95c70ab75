/*
 * Moshi DTO for one wishlist image, where each field is nullable and defaults to null.
 * toWishListImages copies only code and url into the domain icon.
 */
package com.kr.components_datasource.network.dto.product.wishlist

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WishListIcon(
    @Json(name = "altText")
    val altText: String? = null,
    @Json(name = "code")
    val code: String? = null,
    @Json(name = "format")
    val `format`: String? = null,
    @Json(name = "url")
    val url: String? = null,
    @Json(name = "galleryIndex")
    val galleryIndex: Int? = null,
    @Json(name = "imageType")
    val imageType: String? = null
)
