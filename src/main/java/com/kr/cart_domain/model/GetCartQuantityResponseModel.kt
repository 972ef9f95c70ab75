/*
 * Cart quantity result, where both the entries list and its elements may be null.
 */
package com.kr.cart_domain.model

data class GetCartQuantityResponseModel(
    val entries: List<Entry?>? = null,
    val totalQuantity: Int? = 0,
    val quantity: Int? = null,
    val quantityAdded: Int? = 0
) {
    data class Entry(
        val quantity: Int? = null
    )
}
