package com.kr.ui_personalinfo.ui

import android.net.Uri

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.kr.components.camera.componant.uploadimage.EMPTY_IMAGE_URI

// Initial state for the selected image URI
private val ImageUriState: () -> MutableState<Uri> = { mutableStateOf(EMPTY_IMAGE_URI) }
