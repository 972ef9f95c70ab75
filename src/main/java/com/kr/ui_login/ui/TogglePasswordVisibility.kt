/*
 * Callback that inverts a shared boolean state on each call; false becomes true and back.
 */
package com.kr.ui_login.ui

import androidx.compose.runtime.MutableState

private class TogglePasswordVisibility(
    private val passwordvisibilitylogin: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        passwordvisibilitylogin.value = !passwordvisibilitylogin.value
    }
}
