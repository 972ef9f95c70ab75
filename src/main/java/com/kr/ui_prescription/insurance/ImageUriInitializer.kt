/*
 * Supplies a new Compose state holding EMPTY_IMAGE_URI, as a no-argument factory for an image slot
 * with nothing chosen yet.
 */
package com.kr.ui_prescription.insurance

import android.net.Uri

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.kr.components.camera.componant.uploadimage.EMPTY_IMAGE_URI

internal object ImageUriInitializer : () -> MutableState<Uri> {
    override fun invoke(): MutableState<Uri> = mutableStateOf(EMPTY_IMAGE_URI)
}
