/*
 * Handles a picked PDF. Its content is converted to base64 and published through pdfBase64State,
 * and its Uri, tagged "pdf", is appended to one of three view-model attachment lists chosen by
 * attachmentListFlag's int value. The bottom sheet is then hidden. It follows the same steps as
 * ImagePickedHandler, except that no preview bitmap or upload flag is set.
 */
package com.kr.ui_prescription.insurance

import android.content.Context
import android.net.Uri
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.kr.components.camera.componant.util.convertPdfToBase64
import com.kr.components.prescriptionFilesViewer.AttachedFileModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class PdfPickedHandler(
    private val context: Context,
    private val attachmentListFlag: Ref.ObjectRef<MutableIntState>,
    private val viewModel: InsuranceViewModel,
    private val coroutineScope: CoroutineScope,
    private val pdfBase64State: MutableState<String>,
    private val modalBottomSheetState: ModalBottomSheetState
) : (Uri) -> Unit {
    override fun invoke(pdfUri: Uri) {
        // Handle PDF selection based on the index attachmentListFlag.value
        val base64Pdf = convertPdfToBase64(context, pdfUri)
        pdfBase64State.value = base64Pdf

        // Store the picked PDF Uri in the list selected by attachmentListFlag.value
        if (attachmentListFlag.element.intValue == 1) {
            // Values 1, 2 and 3 map to attachementList, attachement3 and attachement4; any other
            // value leaves every list unchanged, while the base64 state has already been updated.
            viewModel.attachementList.add(
                AttachedFileModel(
                    pdfUri,
                    "pdf"
                )
            )
        } else if (attachmentListFlag.element.intValue == 2) {
            viewModel.attachement3.add(
                AttachedFileModel(
                    pdfUri,
                    "pdf"
                )
            )
        } else if (attachmentListFlag.element.intValue == 3) {
            viewModel.attachement4.add(
                AttachedFileModel(
                    pdfUri,
                    "pdf"
                )
            )
        }
        // hide() is a suspend function, so it runs in the supplied scope rather than inline.
        coroutineScope.launch {
            modalBottomSheetState.hide()
        }
    }
}
