/*
 * Zero-argument callback that always writes false into isLoginDilogShowState on each call.
 */
package com.kr.aldawaa.ui.nested

import androidx.compose.runtime.MutableState

internal class HideLoginDilogFromProfileAction(
    private val isLoginDilogShowState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        isLoginDilogShowState.value = false
    }
}
