/*
 * Toggles the modal bottom sheet, hiding it when visible and otherwise showing it, and suspends
 * until that call returns. The current visibility is logged before the choice is made.
 */
package com.kr.ui_prescription.cash

import android.util.Log
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue

class ShowOrHideSheetAction(
    private val modalBottomSheetState: ModalBottomSheetState,
) {


    suspend operator fun invoke(){
        Log.v("preview", "prescription -> show bottomsheet " + modalBottomSheetState.isVisible)
        if (modalBottomSheetState.isVisible) {
            modalBottomSheetState.hide()
        } else {
            modalBottomSheetState.show()
        }

    }

}
