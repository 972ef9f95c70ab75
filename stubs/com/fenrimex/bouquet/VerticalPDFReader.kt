// Stand-in for the renamed bouquet PDF reader (com.fenrimex.bouquet, not served): shows the document's pages one under another, rendered by the platform PdfRenderer.
package com.fenrimex.bouquet

import android.content.Context
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.util.Base64
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import java.io.File

sealed class ResourceType {
    data class Local(val uri: Uri) : ResourceType()
    data class Remote(val url: String) : ResourceType()
    data class Base64(val file: String) : ResourceType()
}

class VerticalPdfReaderState(val resource: ResourceType, val isZoomEnable: Boolean)

@Composable
fun rememberVerticalPdfReaderState(resource: ResourceType, isZoomEnable: Boolean = false): VerticalPdfReaderState =
    remember(resource) { VerticalPdfReaderState(resource, isZoomEnable) }

@Composable
fun VerticalPDFReader(state: VerticalPdfReaderState, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    val pages = remember(state.resource) { renderPages(context, state.resource) }
    Column(modifier = modifier.verticalScroll(rememberScrollState())) {
        pages.forEach { page ->
            Image(
                bitmap = page.asImageBitmap(),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
        }
    }
}

// A remote document is not fetched here; it renders no pages.
private fun renderPages(context: Context, resource: ResourceType): List<Bitmap> {
    val descriptor = when (resource) {
        is ResourceType.Local -> context.contentResolver.openFileDescriptor(resource.uri, "r")
        is ResourceType.Base64 -> {
            val file = File.createTempFile("document", ".pdf", context.cacheDir)
            file.writeBytes(Base64.decode(resource.file, Base64.DEFAULT))
            ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        }
        is ResourceType.Remote -> null
    } ?: return emptyList()
    return runCatching {
        PdfRenderer(descriptor).use { renderer ->
            (0 until renderer.pageCount).map { index ->
                renderer.openPage(index).use { page ->
                    Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888).also {
                        page.render(it, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    }
                }
            }
        }
    }.getOrDefault(emptyList())
}
