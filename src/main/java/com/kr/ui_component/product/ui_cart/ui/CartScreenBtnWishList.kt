/*
 * Produces a fresh Compose Boolean state, starting at false, each time the object is invoked, so
 * callers never share one holder.
 */
package com.kr.ui_component.product.ui_cart.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object CartScreenBtnWishList : (() -> MutableState<Boolean>) {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
