package com.kr.ui_prescription.prescriptionprofile

import com.kr.components.prescriptionFilesViewer.DetailsAttachedFileModel
import java.util.ArrayList
import kotlin.jvm.internal.Ref

/**
 * Repoints the shared ref at files itself, so repeated clicks write the same list and leave the
 * result unchanged.
 */
internal class InsuranceFileSelector(
    private val file: Ref.ObjectRef<ArrayList<DetailsAttachedFileModel>>,
    private val files: ArrayList<DetailsAttachedFileModel>
) : (DetailsAttachedFileModel) -> Unit {
    override fun invoke(file: DetailsAttachedFileModel) {
        // The clicked file is ignored; the whole list becomes the shown list.
        this.file.element = files
    }
}
