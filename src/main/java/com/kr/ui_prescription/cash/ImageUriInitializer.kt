package com.kr.ui_prescription.cash

import android.net.Uri

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.kr.components.camera.componant.uploadimage.EMPTY_IMAGE_URI

/**
 * Creates the initial state of the image uri, starting empty.
 */
internal object ImageUriInitializer : () -> MutableState<Uri> {
    /**
     * Each call returns a new state holding EMPTY_IMAGE_URI, so no image is selected at first.
     */
    override fun invoke(): MutableState<Uri> = mutableStateOf(EMPTY_IMAGE_URI)
}
