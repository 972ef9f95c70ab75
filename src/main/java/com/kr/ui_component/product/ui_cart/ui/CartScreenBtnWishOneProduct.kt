/*
 * Invoking the object builds a new Compose MutableState<Boolean> set to false, so no two calls
 * share the same state.
 */
package com.kr.ui_component.product.ui_cart.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object CartScreenBtnWishOneProduct : (() -> MutableState<Boolean>) {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)

    }
}
