/*
 * Factory that returns a new Compose state for the email error flag on every call, starting as
 * false.
 */
package com.kr.ui_profileupdate.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object ContactInfoEmailErrorState : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
