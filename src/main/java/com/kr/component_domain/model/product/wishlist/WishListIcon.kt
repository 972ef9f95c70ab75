/*
 * Pairs an icon code with an image URL, both nullable.
 */
package com.kr.component_domain.model.product.wishlist

data class WishListIcon(
    val code: String?="",
    val url: String?=""
)
