package com.kr.ui_prescription.prescriptionprofile

import com.kr.components.prescriptionFilesViewer.DetailsAttachedFileModel
import java.util.ArrayList
import kotlin.jvm.internal.Ref

/**
 * Repoints the shared ref at medicalFiles itself, not a copy, so later changes to that list show
 * through it.
 */
internal class InsuranceMedicalFileSelector(
    private val file: Ref.ObjectRef<ArrayList<DetailsAttachedFileModel>>,
    private val medicalFiles: ArrayList<DetailsAttachedFileModel>
) : (DetailsAttachedFileModel) -> Unit {
    override fun invoke(file: DetailsAttachedFileModel) {
        // The clicked file is ignored; the whole medical list becomes the shown list.
        this.file.element = medicalFiles
    }
}
