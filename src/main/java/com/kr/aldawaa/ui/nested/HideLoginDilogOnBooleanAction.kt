/*
 * Boolean callback that discards its argument and always sets isLoginDilogShowState to false.
 */
package com.kr.aldawaa.ui.nested

import androidx.compose.runtime.MutableState

internal class HideLoginDilogOnBooleanAction(
    private val isLoginDilogShowState: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        isLoginDilogShowState.value = false
    }
}
