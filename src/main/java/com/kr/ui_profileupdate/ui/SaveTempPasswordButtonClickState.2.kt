package com.kr.ui_profileupdate.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object SaveTempPasswordButtonClickState : () -> MutableState<Boolean> {
    /**
     * Each call creates a separate state, false until a caller sets it.
     */
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
