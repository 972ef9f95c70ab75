/*
 * Creates a new Compose Boolean state for the terms flag, starting false.
 */
package com.kr.ui_checkout.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object TermsCheckedState : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(value = false)
}
