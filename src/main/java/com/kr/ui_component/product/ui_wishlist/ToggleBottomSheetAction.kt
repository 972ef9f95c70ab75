/*
 * Shows or hides a bottom sheet through two caller-owned Compose states, and showing it also
 * records which product the sheet is for.
 */
package com.kr.ui_component.product.ui_wishlist

import androidx.compose.runtime.MutableState
import com.kr.component_domain.model.product.ProductModel

internal class ToggleBottomSheetAction(
    private val isShowBottomSheetView: MutableState<Boolean>,
    private val bottomSheetProduct: MutableState<ProductModel>,
) : (ProductModel, Boolean) -> Unit {
    override fun invoke(product: ProductModel, isVisible: Boolean) {
        if (isVisible) {
            isShowBottomSheetView.value = true
            bottomSheetProduct.value = product
        } else {
            // Hiding leaves bottomSheetProduct unchanged, so it still holds the last product
            // shown.
            isShowBottomSheetView.value = false
        }
    }
}
