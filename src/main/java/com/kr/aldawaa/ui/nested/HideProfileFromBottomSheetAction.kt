/*
 * Boolean callback that ignores the value it gets and always sets isProfileClickedState to false.
 */
package com.kr.aldawaa.ui.nested

import androidx.compose.runtime.MutableState

internal class HideProfileFromBottomSheetAction(
    private val isProfileClickedState: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        isProfileClickedState.value = false
    }
}
