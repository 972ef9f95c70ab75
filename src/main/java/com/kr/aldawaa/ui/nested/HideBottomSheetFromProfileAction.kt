/*
 * Boolean callback that ignores its argument and always writes false into
 * isBottomSheetClickedState.
 */
package com.kr.aldawaa.ui.nested

import androidx.compose.runtime.MutableState

internal class HideBottomSheetFromProfileAction(
    private val isBottomSheetClickedState: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        isBottomSheetClickedState.value = false
    }
}
