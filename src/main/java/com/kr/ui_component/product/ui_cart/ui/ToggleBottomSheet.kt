/*
 * Shows the bottom sheet for a product, or hides it.
 */
package com.kr.ui_component.product.ui_cart.ui

import androidx.compose.runtime.MutableState
import com.kr.component_domain.model.product.ProductModel

private class ToggleBottomSheet(
    private val isShowBottomSheetView: MutableState<Boolean>,
    private val bottomSheetProduct: MutableState<ProductModel?>
) : (ProductModel, Boolean) -> Unit {
    override fun invoke(product: ProductModel, show: Boolean) {
        if (show) {
            isShowBottomSheetView.value = true
            bottomSheetProduct.value = product
        } else {
            // Hiding leaves bottomSheetProduct set, so the last product stays in state until the
            // next show replaces it.
            isShowBottomSheetView.value = false
        }
    }
}
