package com.kr.components.prescriptionFilesViewer

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Pdf Uri State (creates an empty state for the pdf uri)
 */
internal object PdfUriState : () -> MutableState<Uri?> {
    /**
     * Each call returns a new state that starts at null, meaning no pdf is chosen.
     */
    override fun invoke() = mutableStateOf<Uri?>(null)
}
