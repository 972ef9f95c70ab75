/*
 * Decides whether a content URI holds a PDF by checking its MIME type, its first four bytes and
 * its byte length. isSafePDF chains these with &&, so each later check runs only after the earlier
 * ones pass.
 */
package com.kr.components.camera.componant.util

import android.content.Context
import android.net.Uri
import android.util.Log
import java.io.BufferedInputStream
import java.io.FileNotFoundException
import java.io.InputStream
import java.util.Arrays

@Throws(FileNotFoundException::class)
fun isSafePDF(context: Context, uri: Uri): Boolean {
    return isValidPdfMimeType(context, uri) &&
            isValidPdfHeader(context, uri) && isValidFilePdfSize(context, uri)
}

fun isValidPdfMimeType(context: Context, uri: Uri): Boolean {
    val mimeType = context.contentResolver.getType(uri)
    return mimeType == "application/pdf"
}

fun isValidPdfHeader(context: Context, uri: Uri): Boolean = try {
    val inputStream: InputStream? = context.contentResolver.openInputStream(uri)
    val bufferedInputStream = BufferedInputStream(inputStream)
    val header = ByteArray(4)

    // Any exception, including one from opening the stream, is logged and turns into false.
    bufferedInputStream.read(header)
    bufferedInputStream.close()

    val pdfHeader = byteArrayOf(0x25, 0x50, 0x44, 0x46) // "%PDF"
    Arrays.equals(header, pdfHeader)

} catch (e: Exception) {
    Log.e("SecurityCheck", "Invalid PDF file: ${e.message}")
    false
}

/**
 * With no try block, a FileNotFoundException from opening the descriptor reaches the caller, as
 * the annotation declares.
 */
@Throws(FileNotFoundException::class)
fun isValidFilePdfSize(context: Context, uri: Uri, maxSizeMB: Int = 5): Boolean {
    val descriptor = context.contentResolver.openAssetFileDescriptor(uri, "r")
    val fileSizeInBytes = descriptor?.length ?: 0
    // With the default of 5, lengths from 1 to 5,242,880 bytes pass, and a null descriptor counts
    // as 0 and fails.
    return fileSizeInBytes in 1..maxSizeMB * 1024 * 1024
}
