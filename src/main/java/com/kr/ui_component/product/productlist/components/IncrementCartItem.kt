/*
 * Adds one to a shared cart count when invoked, but only if plus was enabled when this instance
 * was built.
 */
package com.kr.ui_component.product.productlist.components

import androidx.compose.runtime.MutableIntState

class IncrementCartItem(
    private val isPlusEnabled: Boolean,
    private val itemToCart: MutableIntState
) : () -> Unit {
    override fun invoke() {
        // The flag is a plain value captured at construction, so a later change needs a new
        // instance.
        if (isPlusEnabled) {
            itemToCart.intValue += 1
        }
    }
}
