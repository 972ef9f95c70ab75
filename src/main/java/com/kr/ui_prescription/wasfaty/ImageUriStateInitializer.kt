/*
 * Builds a new image Uri state that starts at EMPTY_IMAGE_URI instead of null, so readers of its
 * value never need a null check.
 */
package com.kr.ui_prescription.wasfaty

import android.net.Uri

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.kr.components.camera.componant.uploadimage.EMPTY_IMAGE_URI

object ImageUriStateInitializer : () -> MutableState<Uri> {

    override fun invoke(): MutableState<Uri> = mutableStateOf(EMPTY_IMAGE_URI)
}
