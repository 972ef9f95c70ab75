/*
 * No-argument callback that shows a modal bottom sheet if it is hidden and hides it if it is
 * visible.
 */
package com.kr.ui_prescription.easyorder

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class BottomSheetToggle(
    private val coroutineScope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        // show and hide are suspending animations, so they run in a coroutine launched on the
        // caller's scope.
        coroutineScope.launch {
            // Visibility is checked when the coroutine runs, not when invoke is called.
            if (modalBottomSheetState.isVisible)
                modalBottomSheetState.hide()
            else
                modalBottomSheetState.show()
        }
    }
}
