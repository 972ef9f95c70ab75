/*
 * Decodes a bundle-update reply and reduces it to the first modification's quantities.
 */
package com.kr.cart_datasource.network.dto.bundle

import com.kr.cart_domain.model.GetCartQuantityResponseModel
import com.squareup.moshi.Json

data class UpdateCartProductBundleRespModel(
    @Json(name = "cartModifications")
    val cartModifications: List<CartModification>?
)

/**
 * Reads only the first element. A null or empty list gives null quantity and quantityAdded, and
 * statusCode is not passed on.
 */
fun UpdateCartProductBundleRespModel.toUpdateBundleQtyResponse(): GetCartQuantityResponseModel {
    return GetCartQuantityResponseModel(
        quantity = this.cartModifications?.firstOrNull()?.quantity,
        quantityAdded = this.cartModifications?.firstOrNull()?.quantityAdded,
    )
}
