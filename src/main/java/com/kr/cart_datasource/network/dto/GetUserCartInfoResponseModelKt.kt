/*
 * Maps network cart responses to the domain cart model: either a summary of the first cart with
 * its entry quantities and their total, or a bare code and guid pair from one cart for create and
 * merge results.
 */
package com.kr.cart_datasource.network.dto

import com.kr.cart_domain.model.CustomGetUserCartInfoResponseModel

/**
 * Only carts[0] is read, so a null or empty carts list yields empty code and guid and null entries
 * and total. A null quantity counts as 0, so entries 2, null and 3 total 5.
 */
fun GetUserCartInfoResponseModel.toCartInfoResponse(): CustomGetUserCartInfoResponseModel {
    val customCart = CustomGetUserCartInfoResponseModel.CustomCart(
        code = this.carts?.getOrNull(0)?.code.orEmpty(),
        guid = this.carts?.getOrNull(0)?.guid.orEmpty(),
        entries = this.carts?.getOrNull(0)?.entries?.map {
            CustomGetUserCartInfoResponseModel.CustomCart.CustomEntry(
                quantity = it.quantity
            )
        },
        totalQuantity = this.carts?.getOrNull(0)?.entries?.sumOf { it.quantity ?: 0 }
    )
    return CustomGetUserCartInfoResponseModel(customCart)
}

/**
 * Entries are left null; only the identifiers matter for a newly created cart.
 */
fun GetUserCartInfoResponseModel.Cart.toCreateCartResponse(): CustomGetUserCartInfoResponseModel {
    val customCart = CustomGetUserCartInfoResponseModel.CustomCart(
        code = code.orEmpty(),
        guid = guid.orEmpty(),
        entries = null
    )
    return CustomGetUserCartInfoResponseModel(customCart)
}

/**
 * Same mapping as the create case, kept as a separate entry point for merge results.
 */
fun GetUserCartInfoResponseModel.Cart.toMergeCartResponse(): CustomGetUserCartInfoResponseModel {
    val customCart = CustomGetUserCartInfoResponseModel.CustomCart(
        code = code.orEmpty(),
        guid = guid.orEmpty(),
        entries = null
    )
    return CustomGetUserCartInfoResponseModel(customCart)
}
