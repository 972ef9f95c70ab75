/*
 * Decides whether a content URI holds an acceptable image by running four checks, each of which
 * opens the URI again through the content resolver: the declared MIME type, a full bitmap decode,
 * a match on the leading bytes, and a byte-size bound. Only the decode and header checks catch
 * exceptions, which they log under the SecurityCheck tag before returning false.
 */
package com.kr.components.camera.componant.util

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import java.util.Arrays

/**
 * The && chain stops at the first failing check, so the stream is decoded only after the MIME type
 * has matched.
 */
fun isSafeImage(context: Context, uri: Uri): Boolean {
    return isValidMimeType(context, uri) &&
            isValidImage(context, uri) &&
            isValidImageHeader(context, uri) &&
            isValidFileSize(context, uri, 8)
}

fun isValidMimeType(context: Context, uri: Uri): Boolean {
    val mimeType = context.contentResolver.getType(uri)
    return mimeType in listOf("image/jpeg", "image/png", "image/heic", "image/heif", "")
}

fun isValidImage(context: Context, uri: Uri): Boolean = try {
    context.contentResolver.openInputStream(uri)?.use { inputStream ->
        val bitmap = BitmapFactory.decodeStream(inputStream)
        bitmap != null
    } ?: false
} catch (e: Exception) {
    Log.e("SecurityCheck", "Invalid image file: ${e.message}")
    false
}

fun isValidImageHeader(context: Context, uri: Uri): Boolean = try {
    context.contentResolver.openInputStream(uri)?.use { inputStream ->
        val header = ByteArray(12)
        inputStream.read(header)

        val jpegHeader = byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 0xFF.toByte())
        val pngHeader = byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47, 0x0D, 0x0A, 0x1A, 0x0A)
        val heicHeaders = listOf(
            "ftypheic", "ftypheix", "ftyphevc", "ftypmif1", "ftypheis"
        )

        // Only the leading prefixes of the 12-byte buffer are compared for PNG and JPEG, while the
        // HEIC names are searched anywhere in the buffer read as text.
        Arrays.copyOf(header, 8).contentEquals(pngHeader) ||
                Arrays.copyOf(header, 3).contentEquals(jpegHeader) ||
                heicHeaders.any { header.decodeToString().contains(it) }
    } ?: false
} catch (e: Exception) {
    Log.e("SecurityCheck", "Error reading file header: ${e.message}")
    false
}

fun isValidFileSize(context: Context, uri: Uri, maxSizeMB: Int = 8): Boolean {
    val descriptor = context.contentResolver.openAssetFileDescriptor(uri, "r")
    val fileSizeInBytes = descriptor?.use { it.length } ?: 0
    // An unopenable descriptor gives 0, which fails the range; with maxSizeMB 8 the inclusive
    // limit is 8,388,608 bytes.
    return fileSizeInBytes in 1..maxSizeMB * 1024 * 1024
}
