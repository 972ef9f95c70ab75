package com.kr.ui_profileupdate.ui

import androidx.compose.runtime.MutableState

internal class TogglePasswordVisibility(private val passwordVisibility: MutableState<Boolean>) :
    () -> Unit {
    override fun invoke() {
        // Flips the flag; calling twice returns it to its start value.
        passwordVisibility.value = !passwordVisibility.value
    }
}
