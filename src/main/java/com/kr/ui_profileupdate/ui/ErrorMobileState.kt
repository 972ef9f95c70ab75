/*
 * Each invocation returns a new, separate Compose MutableState<Boolean> initialised to false.
 */
package com.kr.ui_profileupdate.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object ErrorMobileState : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
