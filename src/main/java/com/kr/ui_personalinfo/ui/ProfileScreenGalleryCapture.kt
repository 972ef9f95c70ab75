/*
 * Click handler that clears the gallery/capture flag, then launches a coroutine in the supplied
 * scope, because ModalBottomSheetState.show and hide are suspend functions that animate the sheet.
 */
package com.kr.ui_personalinfo.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ProfileScreenGalleryCapture(
    private val coroutineScope:CoroutineScope,
    private val showGalleryCapture:MutableState<Boolean>,
    private val modalBottomSheetState:ModalBottomSheetState
):()->Unit{
    override fun invoke() {
        // This runs synchronously, before the coroutine starts, so the flag is cleared even if the
        // sheet animation is later cancelled.
        showGalleryCapture.value = false
        // Toggles the bottom sheet: hides it when visible, otherwise shows it
        coroutineScope.launch {
            when(modalBottomSheetState.isVisible){
                false->{

                    modalBottomSheetState.show()
                }else->{

                modalBottomSheetState.hide()
            }
            }

        }
    }
}
