/*
 * Click handler bound to one file and its position. Each call logs the position at verbose level,
 * sets the page index to that position and turns file display on. It then passes the bound file to
 * the selection callback.
 */
package com.kr.ui_prescription.prescriptionprofile

import android.util.Log
import com.kr.components.prescriptionFilesViewer.DetailsAttachedFileModel

internal class ImageFlowRowFileClick(
    private val fileIndex: Int,
    private val onPageIndexChange: (Int) -> Unit,
    private val onShowFileChange: (Boolean) -> Unit,
    private val onFileSelect: (DetailsAttachedFileModel) -> Unit,
    private val file: DetailsAttachedFileModel
) : () -> Unit {
    override fun invoke() {
        Log.v("page index now is in ", "${fileIndex}")
        onPageIndexChange(fileIndex)
        onShowFileChange(true)
        onFileSelect(file)
    }
}
