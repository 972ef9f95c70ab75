/*
 * Sets the wish-list button flag false only on a true animation-start argument, otherwise leaving
 * it.
 */
package com.kr.ui_component.product.ui_cart.ui

import androidx.compose.runtime.MutableState

class ResetWishList5(private val btnWishList: MutableState<Boolean>): (Boolean) -> Unit {
    override fun invoke(isAnimationStart: Boolean) {
        if (isAnimationStart)
            btnWishList.value = false
    }

}
