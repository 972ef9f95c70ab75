/*
 * Callback that opens or closes the product bottom sheet by writing two caller-owned Compose
 * states; its third argument is ignored.
 */
package com.kr.ui_home.ui

import androidx.compose.runtime.MutableState

import com.kr.component_domain.model.product.ProductModel

class ProductBottomSheetAction(
    private val isShowBottomSheetView: MutableState<Boolean>,
    private val bottomSheetProduct: MutableState<ProductModel>
) : (ProductModel, Boolean, String?) -> Unit {
    override operator fun invoke(
        product: ProductModel,
        showBottomSheetView: Boolean,
        extra: String?
    ) {
        // Hiding only clears the flag, so bottomSheetProduct keeps the last product shown.
        if (showBottomSheetView) {
            isShowBottomSheetView.value = true
            bottomSheetProduct.value = product
        } else isShowBottomSheetView.value = false
    }
}
