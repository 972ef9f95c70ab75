/*
 * Each invocation builds a new, independent Compose integer state whose initial value is one.
 */
package com.kr.ui_checkout.ui.missingProduct

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object ItemToCartState : Function0<MutableState<Int>> {
    override fun invoke(): MutableState<Int> {
        return mutableStateOf(1)
    }
}
