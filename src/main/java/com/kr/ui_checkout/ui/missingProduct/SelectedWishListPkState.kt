/*
 * Each invocation builds a new, independent Compose string state that starts as an empty string.
 */
package com.kr.ui_checkout.ui.missingProduct

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object SelectedWishListPkState : Function0<MutableState<String>> {
    override fun invoke(): MutableState<String> {
        return mutableStateOf("")
    }
}
