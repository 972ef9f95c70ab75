/*
 * Drops the current focus, hides the soft keyboard when a controller is present, and resets the
 * focus and mic flags together.
 */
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
        // A null controller only skips hiding; both flags are still reset.
        keyboardController?.hide()
        // Clears the mic flag, so repeated calls leave it off.
        micState.value = false
    }
}
