/*
 * Every invocation builds an independent Compose boolean state that begins as false, unshared
 * between callers.
 */
package com.kr.ui_profileupdate.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object ErrorNewConfirmPasswordState : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
