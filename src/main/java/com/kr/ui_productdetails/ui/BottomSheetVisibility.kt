/*
 * Toggles the bottom sheet from a boolean. True shows the sheet and, once product details have
 * loaded, copies the loaded product into the sheet's state. False only hides the sheet.
 */
package com.kr.ui_productdetails.ui

import androidx.compose.runtime.MutableState
import com.kr.component_domain.model.product.ProductModel
import com.kr.component_interactors.usecase.product.ProductDetailsState

class BottomSheetVisibility(
    private var isShowBottomSheetView :MutableState<Boolean>,
    private var productDetails : ProductDetailsState,
    private var bottomSheetProduct :MutableState<ProductModel>
): (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if(it){
            isShowBottomSheetView.value = true
            // While the response is null, the sheet opens with whatever product it held before.
            productDetails.productDetailsResponse?.let {
                bottomSheetProduct.value = it
            }
        }else{
            isShowBottomSheetView.value = false
        }
    }
}
