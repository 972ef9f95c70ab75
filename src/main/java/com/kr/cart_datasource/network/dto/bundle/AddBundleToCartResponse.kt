package com.kr.cart_datasource.network.dto.bundle

import com.kr.cart_domain.model.Modifications

fun AddBundleToCartResponse.toResponse(): List<Modifications>? {
    // A null list gives null; null entries become all-null Modifications.
    return cartModifications?.map {
        Modifications(
            quantity = it?.quantity,
            quantityAdded = it?.quantityAdded,
            statusCode = it?.statusCode
        )
    }
}
