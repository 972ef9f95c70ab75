/*
 * Records which attachment list the next picked file should go to, then toggles the modal bottom
 * sheet in a coroutine, since show() and hide() suspend.
 */
package com.kr.ui_prescription.insurance

import android.util.Log
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class ProgressFlagHandler(
    private val attachmentListFlag: Ref.ObjectRef<MutableIntState>,
    private val coroutineScope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        // Set before the sheet opens, so pick handlers reading this same flag see the chosen list.
        attachmentListFlag.element.intValue = value
        // Toggle the bottom sheet: hide it when visible, otherwise expand it
        coroutineScope.launch {
            Log.v(
                "preview",
                "prescription -> show bottomsheet " + modalBottomSheetState.isVisible
            )
            // Visibility is read when the coroutine runs, not when invoke is called.
            if (modalBottomSheetState.isVisible) {
                modalBottomSheetState.hide()
            } else {
                modalBottomSheetState.show()
            }
        }
    }
}
