/*
 * A file selection callback that points a shared list reference at the invoice files.
 */
package com.kr.ui_prescription.prescriptionprofile

import com.kr.components.prescriptionFilesViewer.DetailsAttachedFileModel
import kotlin.jvm.internal.Ref

private class InvoiceFilesSetter(
  private val file: Ref.ObjectRef<ArrayList<DetailsAttachedFileModel>>,
  private val filesInvoice: ArrayList<DetailsAttachedFileModel>,
) : (DetailsAttachedFileModel) -> Unit {
    /**
     * The passed file is ignored, and every holder of the reference then sees the same invoice
     * list.
     */
    override fun invoke(it: DetailsAttachedFileModel) {
        file.element =
            filesInvoice
    }
}
