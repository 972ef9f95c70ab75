/*
 * Lowers the chosen quantity by one on each tap, but only when the caller says the minus button is
 * enabled.
 */
package com.kr.ui_component.product.productlist.components

import androidx.compose.runtime.MutableIntState

internal class DecrementCartQuantityAction(
    private val isMinusEnabled: Boolean,
    private val itemToCart: MutableIntState
) : Function0<Unit> {
    override fun invoke() {
        if (isMinusEnabled) {
            itemToCart.intValue -= 1
        }
    }
}
