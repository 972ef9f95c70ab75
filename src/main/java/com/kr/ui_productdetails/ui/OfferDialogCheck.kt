/*
 * Raises the offer dialog flag when the first potential promotion of the loaded product has linked
 * products. If details, promotions or the map are missing or empty, the flag is left unchanged.
 */
package com.kr.ui_productdetails.ui

import androidx.compose.runtime.MutableState
import com.kr.component_interactors.usecase.product.ProductDetailsState

class OfferDialogCheck(
    private  var productDetails: ProductDetailsState,
    private val showOfferDialog:MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        productDetails.productDetailsResponse?.potentialPromotions?.firstOrNull()
            ?.let {
                // A null map gives null, and null == true is false, so it counts as empty.
                if (it.linkedProductMap?.isNotEmpty() == true) {
                    showOfferDialog.value = true
                }
            }
    }
}
