/*
 * Handles an image chosen by the user. It publishes the Uri, sets the upload flag, and builds a
 * preview bitmap by encoding the file to base64 and decoding it back. It then appends the Uri,
 * tagged "image", to a view-model attachment list picked by the int in attachmentListFlag.
 * ProgressFlagHandler writes that int, so when the two share a Ref it must run before the pick for
 * the file to land in the intended list.
 */
package com.kr.ui_prescription.insurance

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.kr.components.camera.componant.util.base64ToImage
import com.kr.components.camera.componant.util.imageToBase64
import com.kr.components.prescriptionFilesViewer.AttachedFileModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class ImagePickedHandler(
    private val context: Context,
    private val attachmentListFlag: Ref.ObjectRef<MutableIntState>,
    private val viewModel: InsuranceViewModel,
    private val coroutineScope: CoroutineScope,
    private val imageUriState: MutableState<Uri?>,
    private val isUploadImageState: MutableState<Boolean>,
    private val imageBitmapState: MutableState<Bitmap?>,
    private val modalBottomSheetState: ModalBottomSheetState
) : (Uri) -> Unit {
    override fun invoke(imgUri: Uri) {
        // Handle image selection based on the index attachmentListFlag.value
        imageUriState.value = imgUri
        isUploadImageState.value = true
        val imageString = imageToBase64(context, imgUri)
        val bitmap = base64ToImage(imageString)
        imageBitmapState.value = bitmap

        // Store the picked image Uri in the list selected by attachmentListFlag.value
        if (attachmentListFlag.element.intValue == 1) {
            // Flag values 1, 2 and 3 select attachementList, attachement3 and attachement4; any
            // other value adds nothing, though the preview state is already set.
            viewModel.attachementList.add(
                AttachedFileModel(
                    imgUri,
                    "image"
                )
            )
        } else if (attachmentListFlag.element.intValue == 2) {
            viewModel.attachement3.add(AttachedFileModel(imgUri, "image"))
        } else if (attachmentListFlag.element.intValue == 3) {
            viewModel.attachement4.add(AttachedFileModel(imgUri, "image"))
        }
        // hide() suspends, so it is launched in the given scope.
        coroutineScope.launch {
            modalBottomSheetState.hide()
        }
    }
}
