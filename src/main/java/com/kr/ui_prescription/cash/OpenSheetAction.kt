/*
 * A non-suspending callback that launches a coroutine in the given scope to toggle the bottom
 * sheet, showing it if hidden and hiding it if visible.
 */
package com.kr.ui_prescription.cash

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OpenSheetAction(
    private val coroutineScope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState,
) : () -> Unit {


    override fun invoke() {
        coroutineScope.launch {
            ShowOrHideSheetAction(modalBottomSheetState)()
        }
    }
}
