// Stand-in for the PDF reader library's VerticalPDFReader (com.fenrimex.bouquet, renamed, not in the tree): loads the PDF and shows its pages one under another (no zoom).
package com.fenrimex.bouquet

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.ParcelFileDescriptor
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

@Composable
fun VerticalPDFReader(state: PdfReaderState, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    BoxWithConstraints(modifier) {
        val metrics = context.resources.displayMetrics
        val width = if (constraints.hasBoundedWidth) constraints.maxWidth else metrics.widthPixels
        val height = if (constraints.hasBoundedHeight) constraints.maxHeight else metrics.heightPixels
        val portrait = context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        LaunchedEffect(state) {
            if (state.pdfRender == null) withContext(Dispatchers.IO) { loadPdf(context, state, width, height, portrait) }
        }
        val render = state.pdfRender
        if (render != null) {
            LazyColumn {
                items(render.pageCount) { index ->
                    val page by produceState<Bitmap?>(null, render, index) {
                        value = withContext(Dispatchers.IO) { runCatching { render.renderPage(index) }.getOrNull() }
                    }
                    page?.let { Image(it.asImageBitmap(), contentDescription = null, modifier = Modifier.fillMaxWidth()) }
                }
            }
        }
    }
}

private suspend fun loadPdf(context: Context, state: PdfReaderState, width: Int, height: Int, portrait: Boolean) {
    when (val resource = state.resource) {
        is ResourceType.Remote -> loadRemotePdf(resource, context, state, width, height, portrait)
        is ResourceType.Local -> runCatching {
            val fileDescriptor = context.contentResolver.openFileDescriptor(resource.uri, "r")
                ?: throw IllegalArgumentException("Cannot open ${resource.uri}")
            state.pdfRender = BouquetPdfRender(fileDescriptor, width, height, portrait)
        }.onFailure { state.mError = it }
        is ResourceType.Base64 -> runCatching {
            val file = File(context.cacheDir, generateFileName())
            file.writeBytes(android.util.Base64.decode(resource.file, android.util.Base64.DEFAULT))
            val fileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
            state.pdfRender = BouquetPdfRender(fileDescriptor, width, height, portrait)
            state.mFile = file
        }.onFailure { state.mError = it }
    }
}
