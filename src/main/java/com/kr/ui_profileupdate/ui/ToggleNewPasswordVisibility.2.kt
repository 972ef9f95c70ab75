package com.kr.ui_profileupdate.ui

import androidx.compose.runtime.MutableState

internal class ToggleNewPasswordVisibility(
    private val newPasswordVisibility: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Flips the flag; an icon reading the same state redraws to match.
        newPasswordVisibility.value = !newPasswordVisibility.value
    }
}
