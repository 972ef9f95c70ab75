/*
 * Reduces an update response to quantity and quantityAdded for the domain layer, dropping entry
 * and statusCode.
 */
package com.kr.cart_datasource.network.dto

import com.kr.cart_domain.model.GetCartQuantityResponseModel

fun UpdateCartItemResponseModel.toUpdateQtyResponse(): GetCartQuantityResponseModel {
    return GetCartQuantityResponseModel(
        quantity = quantity,
        quantityAdded = quantityAdded
    )
}
