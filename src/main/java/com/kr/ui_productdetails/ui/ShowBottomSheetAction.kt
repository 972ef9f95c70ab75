/*
 * Opens or closes the product bottom sheet through shared state; showing also records which
 * product to display, while hiding leaves the last product in place.
 */
package com.kr.ui_productdetails.ui

import androidx.compose.runtime.MutableState
import com.kr.component_domain.model.product.ProductModel

/**
 * Lambda to handle bottom sheet actions
 */
private class ShowBottomSheetAction(
    private val isShowBottomSheetView: MutableState<Boolean>,
    private val bottomSheetProduct: MutableState<ProductModel?>
) : (ProductModel, Boolean) -> Unit {
    override fun invoke(product: ProductModel, show: Boolean) {
        if (show) {
            isShowBottomSheetView.value = true
            bottomSheetProduct.value = product
        } else {
            isShowBottomSheetView.value = false
        }
    }
}
