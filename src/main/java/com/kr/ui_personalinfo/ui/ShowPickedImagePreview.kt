/*
 * Image-pick callback that stores the picked URI, raises isUploadImageMutableState and decodes a
 * preview bitmap into imageBitamap.
 */
package com.kr.ui_personalinfo.ui

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import androidx.compose.runtime.MutableState
import com.kr.components.camera.componant.util.base64ToImage
import com.kr.components.camera.componant.util.imageToBase64

internal class ShowPickedImagePreview(
  private val context: Context,
  private val imageUriMutablestate: MutableState<Uri?>,
  private val isUploadImageMutableState: MutableState<Boolean>,
  private val imageBitamap: MutableState<Bitmap?>,
) : (Uri) -> Unit {
  override fun invoke(imgUri: Uri) {
    imageUriMutablestate.value = imgUri
    Log.v("pdf", " Filt Uri -> img ${imageUriMutablestate.value.toString()}")
    isUploadImageMutableState.value = true
    // The bitmap is built by a base64 round trip that runs synchronously in invoke, so large
    // images take time here.
    imageBitamap.value = base64ToImage(imageToBase64(context, imgUri))
  }
}
