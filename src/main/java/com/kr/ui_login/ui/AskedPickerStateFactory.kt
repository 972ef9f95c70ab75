/*
 * Creates a new Compose boolean state, starting at false, each time it is invoked.
 */
package com.kr.ui_login.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object AskedPickerStateFactory: () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
