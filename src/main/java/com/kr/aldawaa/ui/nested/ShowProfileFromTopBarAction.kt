/*
 * Boolean callback that ignores its argument and always sets isProfileClickedState to true.
 */
package com.kr.aldawaa.ui.nested

import androidx.compose.runtime.MutableState

internal class ShowProfileFromTopBarAction(
    private val isProfileClickedState: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        isProfileClickedState.value = true
    }
}
