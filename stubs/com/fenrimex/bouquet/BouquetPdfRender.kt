// Stand-in for the PDF reader library's page renderer (com.fenrimex.bouquet, renamed, not in the tree): draws pages with android.graphics.pdf.PdfRenderer.
package com.fenrimex.bouquet

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import java.util.UUID

class BouquetPdfRender(
    fileDescriptor: ParcelFileDescriptor,
    private val width: Int,
    private val height: Int,
    private val portrait: Boolean,
) {
    private val renderer = PdfRenderer(fileDescriptor)

    val pageCount: Int get() = renderer.pageCount

    /** Page [index] as a bitmap fitting the reader's width (portrait) or height (landscape). */
    fun renderPage(index: Int): Bitmap = synchronized(renderer) {
        renderer.openPage(index).use { page ->
            val w = if (portrait) width else height * page.width / page.height
            val h = if (portrait) width * page.height / page.width else height
            val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            bitmap.eraseColor(Color.WHITE)
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            bitmap
        }
    }
}

internal fun generateFileName(): String = "${UUID.randomUUID()}.pdf"
