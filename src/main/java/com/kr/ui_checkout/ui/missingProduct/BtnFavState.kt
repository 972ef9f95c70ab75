/*
 * Each invocation builds a new, independent Compose mutable boolean state whose initial value is
 * false.
 */
package com.kr.ui_checkout.ui.missingProduct

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object BtnFavState : Function0<MutableState<Boolean>> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
