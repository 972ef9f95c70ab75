/*
 * Suspends until the modal bottom sheet hides; called after an image is attached.
 */
package com.kr.ui_prescription.cash

import androidx.compose.material.ModalBottomSheetState

class  HideSheetAfterImage(private val modalBottomSheetState: ModalBottomSheetState){
    suspend operator fun invoke(){
        modalBottomSheetState.hide()
    }

}
