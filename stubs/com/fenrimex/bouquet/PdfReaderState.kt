// Stand-in for the PDF reader library's reader state (com.fenrimex.bouquet, renamed, not in the tree): the loaded document, the download progress and the error.
package com.fenrimex.bouquet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import java.io.File

class PdfReaderState(val resource: ResourceType, val isZoomEnable: Boolean) {
    var mLoadPercent by mutableIntStateOf(0)
    var pdfRender by mutableStateOf<BouquetPdfRender?>(null)
    var mFile: File? = null
    var mError by mutableStateOf<Throwable?>(null)
}

@Composable
fun rememberVerticalPdfReaderState(resource: ResourceType, isZoomEnable: Boolean = false): PdfReaderState =
    remember(resource) { PdfReaderState(resource, isZoomEnable) }
