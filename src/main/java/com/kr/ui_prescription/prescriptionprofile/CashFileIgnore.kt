/*
 * Supplies a file callback that accepts an attached file and does nothing with it.
 */
package com.kr.ui_prescription.prescriptionprofile

import com.kr.components.prescriptionFilesViewer.DetailsAttachedFileModel

internal object CashFileIgnore : (DetailsAttachedFileModel) -> Unit {
    override fun invoke(file: DetailsAttachedFileModel) {
    }
}
