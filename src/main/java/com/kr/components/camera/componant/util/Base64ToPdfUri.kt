package com.kr.components.camera.componant.util

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Returns null only when writing the file fails; Base64.decode throws IllegalArgumentException on
 * malformed input, and that is not caught here.
 */
fun base64ToPdfUri2(context: Context, base64String: String): Uri? {
    // Convert the Base64 string to a byte array
    val decodedBytes = Base64.decode(base64String, Base64.DEFAULT)

    // Create a PDF file in the app's external documents directory
    val pdfFile = createPdfFile(context)
    try {
        // Write the byte array to the PDF file
        FileOutputStream(pdfFile).use { fileOutputStream ->
            fileOutputStream.write(decodedBytes)
        }
    } catch (e: IOException) {
        e.printStackTrace()
        return null
    }

    // Register the PDF file in the MediaStore and return its URI
    val contentValues = ContentValues().apply {
        put(MediaStore.MediaColumns.DISPLAY_NAME, "document_${System.currentTimeMillis()}.pdf")
        put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf")
        // DATA points the MediaStore row at the file written above, so the file has to exist
        // before the insert.
        put(MediaStore.MediaColumns.DATA, pdfFile.absolutePath)
    }
    val resolver = context.contentResolver
    return resolver.insert(MediaStore.Files.getContentUri("external"), contentValues)
}

// Helper function to create a temporary PDF file in the app's external documents directory
private fun createPdfFile(context: Context): File {
    // createTempFile adds a random part between "temp" and ".pdf", so repeated calls never reuse a
    // file. If getExternalFilesDir returns null, the system temp directory is used.
    return File.createTempFile("temp", ".pdf", context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS))
}
