/*
 * Each invocation yields a new Compose String state holding an empty string, independent of the
 * holder from any earlier call.
 */
package com.kr.ui_component.product.ui_cart.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object CartScreenSelectedProductId : (() -> MutableState<String>) {
    override fun invoke(): MutableState<String> {
        return mutableStateOf("")
    }
}
