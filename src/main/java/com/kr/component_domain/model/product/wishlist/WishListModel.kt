/*
 * Holds the wish lists in a reassignable property, empty by default.
 */
package com.kr.component_domain.model.product.wishlist

data class WishListModel(
    var wishlist: List<WishList>? = emptyList()
)
