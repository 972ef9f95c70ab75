/*
 * Wraps a list of wish list icons, empty by default.
 */
package com.kr.component_domain.model.product.wishlist

data class WishListImagesResponseModel(
    val images : List<WishListIcon>?= emptyList()
)
