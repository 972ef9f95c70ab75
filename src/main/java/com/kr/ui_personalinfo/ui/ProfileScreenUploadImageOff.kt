/*
 * Turns the isUploadImage state off when invoked, usable wherever a no-argument callback is
 * expected.
 */
package com.kr.ui_personalinfo.ui

import androidx.compose.runtime.MutableState

class ProfileScreenUploadImageOff(private val isUploadImage: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        {isUploadImage.value = false}.invoke()
    }
}
