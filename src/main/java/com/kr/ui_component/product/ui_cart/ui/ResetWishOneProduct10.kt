/*
 * Resets the single-product wish button flag to false once an animation start is reported; a false
 * argument does nothing.
 */
package com.kr.ui_component.product.ui_cart.ui

import androidx.compose.runtime.MutableState

class ResetWishOneProduct10(private val btnWishOneProduct: MutableState<Boolean>) : (Boolean) -> Unit {
    override fun invoke(isAnimationStart: Boolean) {
        if (isAnimationStart) {
            btnWishOneProduct.value = false
        }
    }

}
