/*
 * Hides the given sheet with the same call as hideModalSheet, from a coroutine.
 */
package com.kr.components.camera.componant.ui

import androidx.compose.material.ModalBottomSheetState

suspend fun hidePdfPickerSheet(modalBottomSheetState: ModalBottomSheetState) {
    modalBottomSheetState.hide()
}
