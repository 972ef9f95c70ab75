/*
 * Handles a picked PDF URI and updates the shared state. It converts the file to Base64, adds it
 * to the attachment list as a pdf entry, and copies the text into the view model's photo field.
 * Finally it hides the bottom sheet if it is showing.
 */
package com.kr.ui_prescription.health

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.kr.components.camera.componant.util.convertPdfToBase64
import com.kr.components.prescriptionFilesViewer.AttachedFileModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OnPdfPicked(
    private val context: Context,
    private val list: SnapshotStateList<AttachedFileModel>,
    private val viewModel: HealthViewModel,
    private val coroutineScope: CoroutineScope,
    private val pdfBase64: MutableState<String?>,
    private val modalBottomSheetState: ModalBottomSheetState,
) : (Uri) -> Unit {

    override fun invoke(pdfUri: Uri) {
        Log.v("Pdf", "File Uri -> onPdfFile $pdfUri ")

        pdfBase64.value = convertPdfToBase64(context, pdfUri)
        list.add(AttachedFileModel(pdfUri, "pdf"))
        // String templating turns a null conversion result into the text "null" rather than null.
        viewModel.photo.value = "${pdfBase64.value}"
        coroutineScope.launch {
            val show: Boolean = modalBottomSheetState.isVisible
            if (show) modalBottomSheetState.hide()
        }
    }
}
