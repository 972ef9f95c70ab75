/*
 * Boolean callback that ignores its argument and always sets isBottomSheetClickedState to false.
 */
package com.kr.aldawaa.ui.nested

import androidx.compose.runtime.MutableState

internal class HideBottomSheetFromBottomSheetAction(
    private val isBottomSheetClickedState: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        isBottomSheetClickedState.value = false
    }
}
