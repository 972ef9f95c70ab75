/*
 * Streams a remote PDF into a new file under the app cache directory, updating the percent loaded
 * on the shared reader state as bytes arrive. It then opens that file read-only and stores a
 * renderer for it on the same state. Because all steps run inside runCatching, any exception ends
 * the load and is kept on the state rather than thrown.
 */
package com.fenrimex.bouquet

import android.content.Context
import android.os.ParcelFileDescriptor
import com.instabug.apm.networkinterception.URLConnectionHandler
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.net.URL

/** Downloads [type]'s remote URL into the cache directory, updates [state] with progress, then opens it for rendering. Failures are stored in [state]. */
internal suspend fun loadRemotePdf(
    type: ResourceType,
    context: Context,
    state: PdfReaderState,
    width: Int,
    height: Int,
    portrait: Boolean
) {
    runCatching {
        // A type other than Remote makes this cast throw, and runCatching records that as the
        // error.
        val pdfUrl = (type as ResourceType.Remote).url
        val url = URL(pdfUrl)
        val connection = URLConnectionHandler.openConnection(url)
        connection.connect()

        val contentLength = connection.contentLength
        val file = File(context.cacheDir, generateFileName())
        BufferedInputStream(connection.getInputStream(), DEFAULT_BUFFER_SIZE).use { input ->
            FileOutputStream(file).use { output ->
                var buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                var downloadedBytes = 0
                var readSize: Int
                while (input.read(buffer).also { readSize = it } != -1) {
                    // An unknown length is reported as -1, so this check skips the progress update
                    // instead of dividing by a non-positive length.
                    if (contentLength > 0) {
                        downloadedBytes += readSize
                        // For example, with contentLength 200000 and 50000 bytes read so far, the
                        // result is 50000 × 0.0005 = 25.
                        state.mLoadPercent = (downloadedBytes * (100f / contentLength)).toInt()
                    }
                    output.write(buffer, 0, readSize)
                    buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                }
            }
        }

        val fileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        state.pdfRender = BouquetPdfRender(
            fileDescriptor,
            width,
            height,
            portrait,
        )
        // The file is set only after the renderer has been built, so a failure while opening
        // leaves it unset.
        state.mFile = file
    }.onFailure { state.mError = it }
}
