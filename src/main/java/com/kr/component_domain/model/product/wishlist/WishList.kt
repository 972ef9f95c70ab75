/*
 * Describes one wish list with its key, name, icon, product entries and paging details.
 */
package com.kr.component_domain.model.product.wishlist

import com.kr.component_domain.model.product.ProductModel

data class WishList(
    val pk: String? = "",
    val name: String? = "",
    val wishListIcon: WishListIcon?= null,
    val wishlistEntries:List<ProductModel>?= null,
    val pagination:Pagination?=null
) {
    /**
     * Paging details for the entries; every field defaults to null.
     */
    data class Pagination(
        val hasNext : Boolean?= null,
        val hasPrevious: Boolean?=null,
        val totalPages:Int?= null
    )
}
