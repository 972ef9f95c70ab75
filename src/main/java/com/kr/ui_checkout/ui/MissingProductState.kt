/*
 * Each call returns a new, independent Compose Boolean state initialised to false.
 */
package com.kr.ui_checkout.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object MissingProductState : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
