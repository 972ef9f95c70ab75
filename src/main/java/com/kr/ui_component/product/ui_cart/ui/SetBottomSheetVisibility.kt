/*
 * Sets bottom sheet visibility to the inverse of its argument: passing true hides the sheet, false
 * shows it.
 */
package com.kr.ui_component.product.ui_cart.ui

import androidx.compose.runtime.MutableState

private class SetBottomSheetVisibility(
    private val isShowBottomSheetView: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        isShowBottomSheetView.value = !it
    }
}
