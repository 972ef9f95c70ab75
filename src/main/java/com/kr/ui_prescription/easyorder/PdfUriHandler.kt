/*
 * Handles a chosen PDF Uri. It stores the file's base64 text in caller-owned state and appends an
 * entry to both the caller's list and the view model's attachementList. It then sets the view
 * model's photo and pdf fields and hides the bottom sheet if it is open.
 */
package com.kr.ui_prescription.easyorder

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

internal class PdfUriHandler(
    private val context: Context,
    private val list: SnapshotStateList<AttachedFileModel>,
    private val viewModel: EasyOrderViewModel,
    private val coroutineScope: CoroutineScope,
    private val pdfBase64State: MutableState<String>,
    private val modalBottomSheetState: ModalBottomSheetState,
): (Uri) -> Unit {
    override fun invoke(pdfUri: Uri) {
        Log.v("Pdf", "File Uri -> onPdfFile ${pdfUri} ")
        // The encoding runs synchronously on the calling thread before either list changes.
        pdfBase64State.value = convertPdfToBase64(context, pdfUri)
        list.add(AttachedFileModel(pdfUri, "pdf"))
        // Each list gets its own AttachedFileModel instance with the same Uri and type.
        viewModel.attachementList.add(AttachedFileModel(pdfUri, "pdf"))
        viewModel.photo.value = pdfUri.toString()
        // pdf receives the same "pdf" type string used for the list entries.
        viewModel.pdf.value = "pdf"
        // hide suspends, so it runs in a coroutine, and a hidden sheet is left as is.
        coroutineScope.launch {
            if (modalBottomSheetState.isVisible)
                modalBottomSheetState.hide()
        }
    }
}
