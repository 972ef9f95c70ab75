/*
 * Lowers a gift count held in Compose state and deselects the item once the count hits zero, then
 * runs the optional minus callback. For example, 1 becomes 0 and the item is deselected, while 3
 * becomes 2 and stays selected.
 */
package com.kr.ui_component.product.productlist.components

import androidx.compose.runtime.MutableState

class GiftMinusAction(
    private val itemAddGiftToCart: MutableState<Int>,
    private val isSelected: MutableState<Boolean>,
    private val onclickMinus: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        if (itemAddGiftToCart.value > 0) {
            itemAddGiftToCart.value -= 1
            if (itemAddGiftToCart.value == 0) isSelected.value = false
        } else {
            // Count is already zero or below: reset it to one and deselect
            itemAddGiftToCart.value = 1
            isSelected.value = false
        }
        // The callback runs after both state writes, so it sees the updated count and selection.
        onclickMinus?.invoke()
    }
}
