/*
 * Creates a new Compose Boolean state, initially false, whenever invoked, so every caller gets its
 * own independent holder.
 */
package com.kr.ui_component.product.ui_cart.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object CartScreenShowFreeGiftDialog : (() -> MutableState<Boolean>) {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
