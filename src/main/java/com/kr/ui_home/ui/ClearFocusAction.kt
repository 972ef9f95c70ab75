package com.kr.ui_home.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

class ClearFocusAction(
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?,
    private val focusState: MutableState<Boolean>,
    private val micState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        focusManager.clearFocus()
        focusState.value = false
        keyboardController?.hide()
        // Flips the mic flag rather than clearing it, so two calls in a row restore its earlier
        // value.
        micState.value = !micState.value
    }
}
