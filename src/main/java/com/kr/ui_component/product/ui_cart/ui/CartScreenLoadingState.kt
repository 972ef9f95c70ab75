/*
 * Each invocation creates a separate Compose Boolean state set to false; as a private object it is
 * visible only within this file.
 */
package com.kr.ui_component.product.ui_cart.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object CartScreenLoadingState : (() -> MutableState<Boolean>) {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
