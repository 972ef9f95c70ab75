/*
 * Opens the bottom sheet for the given product when show is true. When show is false it only hides
 * the sheet, and the previous product stays stored.
 */
package com.kr.ui_productdetails.ui

import androidx.compose.runtime.MutableState
import com.kr.component_domain.model.product.ProductModel

class ShowBottomSheetB(
    private var isShowBottomSheetView :MutableState<Boolean>,
    private var bottomSheetProduct :MutableState<ProductModel>
): (ProductModel,Boolean) -> Unit {

    override fun invoke(product: ProductModel, show: Boolean) {
        if(show){
            isShowBottomSheetView.value = true
            bottomSheetProduct.value = product
        }else{
            isShowBottomSheetView.value = false
        }
    }
}
