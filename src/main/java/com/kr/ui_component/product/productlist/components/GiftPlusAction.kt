/*
 * Marks the item selected and adds one to the shared gift count, then calls the optional plus
 * callback with both states already updated.
 */
package com.kr.ui_component.product.productlist.components

import androidx.compose.runtime.MutableState

class GiftPlusAction(
    private val isSelected: MutableState<Boolean>,
    private val itemAddGiftToCart: MutableState<Int>,
    private val onclickPlus: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        isSelected.value = true
        itemAddGiftToCart.value += 1
        onclickPlus?.invoke()
    }
}
