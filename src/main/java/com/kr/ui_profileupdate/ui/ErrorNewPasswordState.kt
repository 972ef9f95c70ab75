/*
 * A singleton function object yielding a new false-valued MutableState on each call.
 */
package com.kr.ui_profileupdate.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object ErrorNewPasswordState : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
