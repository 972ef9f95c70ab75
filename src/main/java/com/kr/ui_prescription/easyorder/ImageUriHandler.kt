/*
 * Handles a chosen image Uri. It stores the Uri, decodes a preview Bitmap, appends the image to
 * the shared attachment list and passes the Uri string to the view model as photo, then hides the
 * bottom sheet. All state holders belong to the caller, so each call overwrites the previous Uri
 * and bitmap, while the list keeps growing with one entry per call.
 */
package com.kr.ui_prescription.easyorder

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.kr.components.camera.componant.util.base64ToImage
import com.kr.components.camera.componant.util.imageToBase64
import com.kr.components.prescriptionFilesViewer.AttachedFileModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ImageUriHandler(
    private val context: Context,
    private val list: SnapshotStateList<AttachedFileModel>,
    private val viewModel: EasyOrderViewModel,
    private val coroutineScope: CoroutineScope,
    private val imageUriState: MutableState<Uri?>,
    private val isUploadImageState: MutableState<Boolean>,
    private val imageBitmapState: MutableState<Bitmap?>,
    private val modalBottomSheetState: ModalBottomSheetState,
): (Uri) -> Unit {
    override fun invoke(imgUri: Uri) {
        imageUriState.value = imgUri
        Log.v("pdf", " Filt Uri -> img ${imageUriState.value}")
        isUploadImageState.value = true
        // The Bitmap comes from encoding the Uri to base64 and decoding it back, done
        // synchronously on the calling thread.
        val bitmap = base64ToImage(imageToBase64(context, imgUri))
        imageBitmapState.value = bitmap
        // The image goes only into the caller's list, not into viewModel.attachementList as
        // PdfUriHandler does.
        list.add(AttachedFileModel(imgUri, "image"))
        // imageUriState was set to imgUri above, so this stores imgUri.toString().
        viewModel.photo.value = imageUriState.value.toString()
        coroutineScope.launch {
            // hide suspends, so it runs in a coroutine, and an already hidden sheet is left alone.
            if (modalBottomSheetState.isVisible)
                modalBottomSheetState.hide()
        }
    }
}
