/*
 * Lowers the single-product wish flag when called with true; a false argument leaves the flag as
 * it is.
 */
package com.kr.ui_component.product.ui_cart.ui

import androidx.compose.runtime.MutableState

private class ClearWishFlag(
    private val btnWishOneProduct: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(flag: Boolean) {
        if (flag) {
            btnWishOneProduct.value = false
        }
    }
}
