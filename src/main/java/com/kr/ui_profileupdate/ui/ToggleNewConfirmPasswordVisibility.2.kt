package com.kr.ui_profileupdate.ui

import androidx.compose.runtime.MutableState

internal class ToggleNewConfirmPasswordVisibility(
    private val newConfirmPasswordVisibility: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Flips the confirm flag; each call reverses the previous one.
        newConfirmPasswordVisibility.value = !newConfirmPasswordVisibility.value
    }
}
