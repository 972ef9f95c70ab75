/*
 * Each invocation negates the shared state value, so true turns false and back.
 */
package com.kr.ui_changepassword.ui

import androidx.compose.runtime.MutableState

internal class NewPasswordVisibilityToggle(
    private val state: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        state.value = !state.value
    }
}
