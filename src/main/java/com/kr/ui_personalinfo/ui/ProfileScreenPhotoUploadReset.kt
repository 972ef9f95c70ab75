/*
 * Clears the photo-upload click flag when invoked, as a plain no-argument callback.
 */
package com.kr.ui_personalinfo.ui

import androidx.compose.runtime.MutableState

class ProfileScreenPhotoUploadReset(private val btnphotoUploadClicked: MutableState<Boolean>) :
    () -> Unit {
    override fun invoke() {
        {btnphotoUploadClicked.value = false}.invoke()
    }
}
