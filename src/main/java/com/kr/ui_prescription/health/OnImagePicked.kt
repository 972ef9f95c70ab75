/*
 * Handles a picked image URI and updates the shared Compose state. It stores the URI and marks an
 * upload as pending. It builds a preview bitmap, adds the file to the attachment list as an image
 * entry, and puts its Base64 text in the view model's photo field. Finally it hides the bottom
 * sheet if it is showing.
 */
package com.kr.ui_prescription.health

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

class OnImagePicked(
    private val context: Context,
    private val list: SnapshotStateList<AttachedFileModel>,
    private val viewModel: HealthViewModel,
    private val coroutineScope: CoroutineScope,
    private val imageUri: MutableState<Uri>,
    private val isUploadImage: MutableState<Boolean>,
    private val imageBitmap: MutableState<Bitmap?>,
    private val modalBottomSheetState: ModalBottomSheetState,
) : (Uri) -> Unit {

    override fun invoke(imgUri: Uri) {
        imageUri.value = imgUri
        Log.v("pdf", " Filt Uri -> img ${imageUri.value}")
        isUploadImage.value = true
        // The preview is made by encoding the image to Base64 and decoding it back, so the image
        // is encoded here and again below.
        imageBitmap.value =
            base64ToImage(imageToBase64(context, imgUri))

        list.add(AttachedFileModel(imgUri, "image"))

        val s = (imageToBase64(context, imgUri))
        viewModel.photo.value = s
        // Hiding the sheet is a suspend call, so it runs in a coroutine on the given scope after
        // the state changes above.
        coroutineScope.launch {
            val show: Boolean = modalBottomSheetState.isVisible
            if (show) modalBottomSheetState.hide()
        }
    }
}
