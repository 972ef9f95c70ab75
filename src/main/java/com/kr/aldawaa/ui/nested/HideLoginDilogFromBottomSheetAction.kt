/*
 * Zero-argument callback that always sets isLoginDilogShowState to false when it is invoked.
 */
package com.kr.aldawaa.ui.nested

import androidx.compose.runtime.MutableState

internal class HideLoginDilogFromBottomSheetAction(
    private val isLoginDilogShowState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        isLoginDilogShowState.value = false
    }
}
