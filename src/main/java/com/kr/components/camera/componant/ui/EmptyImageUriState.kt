/*
 * Creates a new Compose state that starts at EMPTY_IMAGE_URI, so each caller gets a separate image
 * slot it can reassign.
 */
package com.kr.components.camera.componant.ui

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.kr.components.camera.componant.uploadimage.EMPTY_IMAGE_URI

fun emptyImageUriState(): MutableState<Uri> = mutableStateOf(EMPTY_IMAGE_URI)
