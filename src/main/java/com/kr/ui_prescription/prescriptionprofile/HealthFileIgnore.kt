/*
 * Callback that receives an attached file and ignores it, changing no state.
 */
package com.kr.ui_prescription.prescriptionprofile

import com.kr.components.prescriptionFilesViewer.DetailsAttachedFileModel

internal object HealthFileIgnore : (DetailsAttachedFileModel) -> Unit {
    override fun invoke(file: DetailsAttachedFileModel) {
    }
}
