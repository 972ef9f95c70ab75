package com.kr.ui_profileupdate.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object SaveButtonClickState : () -> MutableState<Boolean> {
    /**
     * Each call returns a fresh state starting false; keep one to share it.
     */
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
