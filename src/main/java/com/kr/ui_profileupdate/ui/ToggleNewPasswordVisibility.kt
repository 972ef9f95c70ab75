/*
 * Flips the given boolean state on every call, so true becomes false and false becomes true.
 */
package com.kr.ui_profileupdate.ui

import androidx.compose.runtime.MutableState

class ToggleNewPasswordVisibility(private val newPasswordVisibility: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        newPasswordVisibility.value = !newPasswordVisibility.value
    }
}
