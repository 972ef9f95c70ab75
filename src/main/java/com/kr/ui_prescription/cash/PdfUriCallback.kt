/*
 * Receives a picked PDF's Uri and converts the file to a Base64 string stored in shared state. It
 * then appends the file to both the screen's list and the view model's list, and hides the bottom
 * sheet in a coroutine.
 */
package com.kr.ui_prescription.cash

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.kr.components.camera.componant.util.convertPdfToBase64
import com.kr.components.prescriptionFilesViewer.AttachedFileModel
import com.kr.ui_prescription.PrescriptionViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class PdfUriCallback(
    private val context:Context,
    private val list: Ref.ObjectRef<SnapshotStateList<AttachedFileModel>>,
    private val viewModel: PrescriptionViewModel,
    private val coroutineScope: CoroutineScope,
    private val pdfBase64Delegate:MutableState<String>,
    private val modalBottomSheetState:ModalBottomSheetState

):(Uri)->Unit {

    override  operator fun invoke(pdfUri: Uri) {

        Log.v("Pdf", "File Uri -> onPdfFile " + pdfUri + " ")
        // The conversion runs on the calling thread before anything is added. A slow conversion
        // delays the list updates, and if it throws, nothing below runs.
        pdfBase64Delegate.value = convertPdfToBase64(context, pdfUri)
        // Unlike image Uris, every PDF Uri is added here with no emptiness check.
        list.element.add(AttachedFileModel(pdfUri, "pdf"))
        viewModel.attachementList.add(AttachedFileModel(pdfUri, "pdf"))


        coroutineScope.launch {
            HideSheetAfterPdf(modalBottomSheetState)()
        }

    }


}
