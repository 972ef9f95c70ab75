/*
 * Supplies a fresh Compose Boolean state starting at false on every invocation.
 */
package com.kr.ui_checkout.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object SummaryPaddingState : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(value = false)
}
