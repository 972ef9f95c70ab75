/*
 * Each invocation creates a new Compose mutable state for an optional image Uri, starting at
 * EMPTY_IMAGE_URI instead of null.
 */
package com.kr.ui_prescription.easyorder

import android.net.Uri

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.kr.components.camera.componant.uploadimage.EMPTY_IMAGE_URI

class ImageUriState:()-> MutableState<Uri?> {
    override fun invoke(): MutableState<Uri?> {
     return mutableStateOf(value = EMPTY_IMAGE_URI)
    }
}
