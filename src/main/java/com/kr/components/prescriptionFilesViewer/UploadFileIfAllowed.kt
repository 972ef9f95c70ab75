package com.kr.components.prescriptionFilesViewer

/**
 * Upload File if not disabled and fewer than maxSize files are attached
 */
class UploadFileIfAllowed(
    private val disable: Boolean?,
    private val lists: MutableList<AttachedFileModel>,
    private val maxSize: Int,
    private val uploadFile: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // A null disable counts as disabled; only an explicit false lets the upload run.
        if (disable == false && lists.size < maxSize)
            uploadFile.invoke()
    }
}
