package com.kr.ui_profileupdate.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object VerifyUpdatePhoneState : () -> MutableState<Boolean> {
    /**
     * Each call returns a new state set to false, never a shared instance.
     */
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
