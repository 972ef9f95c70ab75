/*
 * Each invocation creates an independent Compose boolean state whose initial value is false.
 */
package com.kr.ui_changepassword.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object IsErrorOldPasswordState : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
