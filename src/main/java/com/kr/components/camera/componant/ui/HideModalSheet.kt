/*
 * Hides the given modal bottom sheet; since it suspends, call it from a coroutine.
 */
package com.kr.components.camera.componant.ui

import androidx.compose.material.ModalBottomSheetState

suspend fun hideModalSheet(modalBottomSheetState: ModalBottomSheetState) {
    modalBottomSheetState.hide()
}
