/*
 * Zero-argument callback that always sets isLoginDilogShowState to true when it is invoked.
 */
package com.kr.aldawaa.ui.nested

import androidx.compose.runtime.MutableState

internal class ShowLoginDilogFromTopBarAction(
    private val isLoginDilogShowState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        isLoginDilogShowState.value = true
    }
}
