/*
 * Dismisses the bottom sheet and resets the upload flow. It clears the uploaded, upload-image and
 * photo-button flags, sets isBottomSheet to true, then hides the sheet.
 */
package com.kr.ui_personalinfo.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ProfileScreenSheetAction(
    private val btnphotoUploadClicked: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val isUploaded: MutableState<Boolean>,
    private val isUploadImage: MutableState<Boolean>,
    private val isBottomSheet: MutableState<Boolean>,
    private val modalBottomSheetState: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        isUploaded.value = false
        isUploadImage.value = false
        isBottomSheet.value = true
        btnphotoUploadClicked.value = false
        // hide() suspends while the sheet animates away, so it runs in the supplied scope and the
        // flag changes above apply at once.
        coroutineScope.launch {
            modalBottomSheetState.hide()
        }
    }
}
