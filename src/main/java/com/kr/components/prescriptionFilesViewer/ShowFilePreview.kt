/*
 * Click handler that first records the chosen file's index, then flags that a file should be
 * shown, updating both caller-owned states.
 */
package com.kr.components.prescriptionFilesViewer

import androidx.compose.runtime.MutableState

/**
 * Show File at the given page index
 */
class ShowFilePreview(
    private val fileIndex: Int,
    private val isShowFilePageIndex: MutableState<Int>,
    private val isShowFile: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        isShowFilePageIndex.value = fileIndex
        isShowFile.value = true
    }
}
