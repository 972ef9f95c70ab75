/*
 * Removes one attached file from the shared list when invoked as a click handler.
 */
package com.kr.components.prescriptionFilesViewer

/**
 * Remove Attached File
 */
class RemoveAttachedFile(
    private val lists: MutableList<AttachedFileModel>,
    private val file: AttachedFileModel
) : () -> Unit {
    override fun invoke() {
        lists.remove(file)
    }
}
