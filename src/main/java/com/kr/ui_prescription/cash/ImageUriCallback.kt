/*
 * Receives an image Uri and writes it, along with an upload flag, into shared Compose state. It
 * then appends non-empty images to both the screen's list and the view model's list, and finally
 * hides the bottom sheet.
 */
package com.kr.ui_prescription.cash

import android.net.Uri
import android.util.Log
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.kr.components.camera.componant.uploadimage.EMPTY_IMAGE_URI
import com.kr.components.prescriptionFilesViewer.AttachedFileModel
import com.kr.ui_prescription.PrescriptionViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class ImageUriCallback(
    private val list: Ref.ObjectRef<SnapshotStateList<AttachedFileModel>>,
    private val viewModel: PrescriptionViewModel,
    private val coroutineScope: CoroutineScope,
    private val imageUriDelegate: MutableState<Uri>,
    private val isUploadImageDelegate: MutableState<Boolean>,
    private val modalBottomSheetState: ModalBottomSheetState,
):(Uri)->Unit {
    override operator fun invoke(imgUri: Uri) {
        imageUriDelegate.value = imgUri
        Log.v("pdf", " Filt Uri -> img " + imageUriDelegate.value)

        isUploadImageDelegate.value = true
        // An empty Uri still sets the Uri state and the upload flag above, and still hides the
        // sheet, but it is added to neither list.
        if (imgUri != EMPTY_IMAGE_URI) {
            // The ref's element is read on each call, so the image goes into whichever list the
            // ref holds at that moment.
            list.element.add(AttachedFileModel(imgUri, "image"))
            viewModel.attachementList.add(AttachedFileModel(imgUri, "image"))

        }


        // hide() suspends, so it runs in the supplied scope instead of inside this non-suspending
        // callback.
        coroutineScope.launch {
            HideSheetAfterImage(modalBottomSheetState)()
        }

    }

}
