/*
 * Creates a new Compose Uri state holding EMPTY_IMAGE_URI on each invocation, so every caller gets
 * its own independent holder.
 */
package com.kr.ui_prescription.health

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.kr.components.camera.componant.uploadimage.EMPTY_IMAGE_URI

object HealthScreenImageUriState:()-> MutableState<Uri> {
    override fun invoke() = mutableStateOf(EMPTY_IMAGE_URI)
}
