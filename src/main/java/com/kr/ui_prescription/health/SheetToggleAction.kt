/*
 * Callback that toggles the given modal bottom sheet, hiding it when visible and showing it
 * otherwise.
 */
package com.kr.ui_prescription.health

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SheetToggleAction(
    private val coroutineScope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState,

    ) : () -> Unit {

    override fun invoke() {
        // Show and hide are suspend calls, so the toggle runs in a coroutine launched on the
        // supplied scope.
        coroutineScope.launch {
            if (modalBottomSheetState.isVisible)
                modalBottomSheetState.hide()
            else modalBottomSheetState.show()
        }
    }
}
