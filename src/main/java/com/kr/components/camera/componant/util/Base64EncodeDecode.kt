/*
 * Moves images and PDFs between content Uris, Bitmaps, cache files and Base64 text, and also
 * checks sizes and types. Encoding either re-compresses an image (imageToBase64, imageToBase641)
 * or takes the raw bytes (imageToBase642, convertPdfToBase64, getTheFileInBase64). Most decoding
 * functions first strip everything up to "base64,", so both data URIs and bare strings are
 * accepted. They then produce a Bitmap, a file in the cache directory, a Uri or a byte count. No
 * state is shared between functions, and many report failure as an empty string, null or a
 * negative size rather than throwing.
 */
package com.kr.components.camera.componant.util

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Base64
import android.util.Log

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.UUID

/**
 * Appends "=" until the length is a multiple of four. A 10-character string gets (4 - 2) % 4 = 2
 * signs, and an 8-character one gets (4 - 0) % 4 = 0 because the outer modulo leaves aligned input
 * unchanged.
 */
fun fixBase64Padding(base64String: String): String {
    val paddingNeeded = (4 - (base64String.length % 4)) % 4
    return base64String + "=".repeat(paddingNeeded)
}
fun fixBase64Characters(base64String: String): String {

    // Removes every character outside A–Z, a–z, 0–9, "+", "/" and "=", including line breaks.
    // URL-safe "-" and "_" are therefore removed rather than translated.
    return base64String.replace("[^A-Za-z0-9+/=]".toRegex(), "")
}

/**
 * Returns unwrapped Base64 of a JPEG, downscaled so neither side exceeds maxDimension. On failure
 * it returns one of three fixed messages instead of Base64, so callers must check for those
 * strings.
 */
fun imageToBase64(context: Context, uri: Uri, maxDimension: Int = 2000, quality: Int = 90): String {
    try {
        val inputStream: InputStream? = context.contentResolver.openInputStream(uri)
        return inputStream?.use { stream ->
            var bitmap = BitmapFactory.decodeStream(stream) ?: return "Failed to decode image"
            // The smallest ratio wins, capped at 1. A 4000x3000 image with maxDimension 2000 gives
            // min(0.5, 0.667, 1) = 0.5 and becomes 2000x1500, while a 1500x1000 image keeps scale
            // 1.
            val scaleFactor = minOf(
                maxDimension.toFloat() / bitmap.width,
                maxDimension.toFloat() / bitmap.height,
                1f // Ensures no upscaling
            )

            if (scaleFactor < 1f) {
                val newWidth = (bitmap.width * scaleFactor).toInt()
                val newHeight = (bitmap.height * scaleFactor).toInt()
                bitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true)
            }

            val byteArrayOutputStream = ByteArrayOutputStream()
            // The image is always re-encoded as JPEG, so PNG transparency is lost. NO_WRAP keeps
            // the output on one line, unlike the DEFAULT flag used elsewhere in this file.
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream)
            Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.NO_WRAP)
        } ?: return "Failed to open image"
    } catch (e: Exception) {
        e.printStackTrace()
        return "Failed to convert to Base64"
    }
}

private const val maxChunkSize = 4000

/**
 * Prints through println in slices of at most maxChunkSize characters. For example, 9000
 * characters print as 0–4000, 4000–8000 and 8000–9000, and an empty string prints nothing.
 */
fun logBase64String(base64String: String) {
    var startIndex = 0
    while (startIndex < base64String.length) {
        val endIndex = if (startIndex + maxChunkSize < base64String.length) {
            startIndex + maxChunkSize
        } else {
            base64String.length
        }
        println(base64String.substring(startIndex, endIndex))
        startIndex = endIndex
    }
}

fun imageToBase642(
    context: Context,
    imageUri: Uri
):String
{
    // Stays null if the Uri cannot be opened or an IOException occurs, and the return turns that
    // into "". Other exception types propagate to the caller.
    var base64String: String? = null
    try {
        context.contentResolver.openInputStream(imageUri)?.use { stream ->
            val byteArrayOutputStream = ByteArrayOutputStream()
            val bufferSize = 1024 // buffer size
            val buffer = ByteArray(bufferSize)
            var len: Int = -1
            // Copies the raw bytes in 1024-byte blocks until read returns -1, so the original
            // format is kept without re-compression.
            while (stream.read(buffer).also { len = it } != -1) {
                byteArrayOutputStream.write(buffer, 0, len)
            }
            val imageBytes: ByteArray = byteArrayOutputStream.toByteArray()
            // Convert the image to Base64
            base64String =
                Base64.encodeToString(
                    imageBytes, Base64.DEFAULT
                )
            byteArrayOutputStream.close()
        }
    }
    catch (e: IOException){
        e.printStackTrace()
    }
    Log.v("img"," base64 base64String -> $base64String")
    return base64String ?: ""
}

fun imageToBase641(context: Context,imageUri: Uri):String
{
    // Reads through a file path from getFilePathFromUri instead of the ContentResolver. Returns ""
    // when that path is not an existing file or cannot be decoded as a bitmap.
    val filePath = getFilePathFromUri(context, imageUri)
    val imageFile = File(filePath)
    getMimeType(filePath)

    if (imageFile.exists()) {
        val bitmap = BitmapFactory.decodeFile(filePath) ?: return ""
        val byteArrayOutputStream = ByteArrayOutputStream()
        val base64String: String
        // PNG is lossless, so the quality value 80 does not change the output.
        bitmap.compress(
            Bitmap.CompressFormat.PNG,
            80,
            byteArrayOutputStream
        )
        val imageBytes = byteArrayOutputStream.toByteArray()

        base64String = Base64.encodeToString(
            imageBytes,
            Base64.DEFAULT
        )
        Log.v("img"," base64 base64String -> $base64String")
        return base64String
    }
    return ""


}

fun base64ToImage(base64String: String):Bitmap?
{
    // substringAfter falls back to the whole string, so "data:image/png;base64,QUJD" becomes
    // "QUJD" and a bare "QUJD" is unchanged.
    val base64part = base64String.substringAfter("base64,", base64String)
    // Invalid Base64 throws IllegalArgumentException out of this function. Bytes that are not an
    // image make the next line return null.
    val decodeString: ByteArray = Base64.decode(base64part, Base64.DEFAULT)
    return BitmapFactory.decodeByteArray(decodeString, 0, decodeString.size)
}

fun convertPdfToBase64(context: Context, pdfUri: Uri): String {
    val contentResolver: ContentResolver = context.contentResolver
    try {
        // Loads the whole document into memory and returns from inside use, which closes the
        // stream. An unopenable Uri or an IOException yields "".
        contentResolver.openInputStream(pdfUri)?.use { inputStream ->
            val base64String = Base64.encodeToString(readBytes(inputStream), Base64.DEFAULT)
            Log.v("pdf","base64 -> pdf to base64 $base64String")
            return base64String
        }
    } catch (e: IOException) {
        e.printStackTrace()
    }
    return ""
}


// Function to read bytes from input stream
private fun readBytes(inputStream: InputStream): ByteArray {
    val byteArrayOutputStream = ByteArrayOutputStream()
    val bufferSize = 1024
    val buffer = ByteArray(bufferSize)
    var len: Int = -1
    // The stream is not closed here; the callers' use blocks close it.
    while (inputStream.read(buffer).also { len = it } != -1) {
        byteArrayOutputStream.write(buffer, 0, len)
    }
    return byteArrayOutputStream.toByteArray()
}

fun detectFileTypeFromBase64(base64String: String): String? {
// Decode the Base64 string (if necessary)
    try {
        val base64part = base64String.substringAfter("base64,", base64String)
        val decodedBytes = Base64.decode(base64part, Base64.DEFAULT)
        // Only the first two decoded bytes decide the result, and JPEG and PNG both map to
        // "image". Input under two bytes, an unknown pair or any exception all give null.
        val data: ByteArray = decodedBytes.take(4).toByteArray()
        if(data.size >= 2) {
            val fileType = Pair(data[0], data[1])
            when (fileType) {
                (0xFF.toByte() to 0xD8.toByte()) -> return "image" // JPEG
                (0x89.toByte() to 0x50.toByte()) -> return "image" // PNG
                (0x47.toByte() to 0x49.toByte()) -> return "gif" // GIF
                (0x42.toByte() to 0x4D.toByte()) -> return "bmp" // BMP
                (0x49.toByte() to 0x49.toByte()), (0x4D.toByte() to 0x4D.toByte()) -> return "tiff" // TIFF
                (0x25.toByte() to 0x50.toByte()) -> return "pdf" // PDF
                else -> return null
            }
        } else return null
    }
    catch (e:Exception)
    {
        Log.e("exception",e.message.toString())
        Log.e("exception",e.localizedMessage.toString())
    }
   return null
}

fun base64ToImageUri(context: Context, base64String: String?):Uri?{
    if(base64String.isNullOrEmpty())
    {
        Log.e("Base64ToImageUri", "Base64 string is null or empty")
        return null
    }
    return try {
        // Clean up the Base64 string by removing the "data:image/png;base64," or similar part
        val cleanBase64 = base64String.substringAfter("base64,", base64String) // Only remove everything before base64 prefix

        // Decode Base64 string into byte array
        val base64Bytes = Base64.decode(cleanBase64, Base64.DEFAULT)

        // Convert byte array into Bitmap
        val bitmap = BitmapFactory.decodeByteArray(base64Bytes, 0, base64Bytes.size)
        if (bitmap == null) {
            Log.e("Base64ToImageUri", "Failed to decode bitmap from base64")
            return null
        }

        // Generate a unique file name
        val nameid = UUID.randomUUID()

        // Save the bitmap to a file in the cache directory
        val file = File(context.cacheDir, nameid.toString()).apply { mkdirs() }
        // Each call writes image.png into its own random directory under cacheDir, so calls never
        // overwrite each other. The image is re-encoded as PNG whatever its source format.
        val imageFile = File(file, "image.png")
        FileOutputStream(imageFile).use { out ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        }
        // Return the file URI
        Uri.fromFile(imageFile)
    } catch (e: Exception) {
        // Any exception, such as invalid Base64 or a write failure, is logged and becomes null.
        Log.e("Base64ToImageUri", "Error decoding image: ${e.message}")
        null
    }
}

/**
 * Writes the decoded bytes unchanged to document.pdf in a fresh random cache directory, without
 * checking that they are a PDF. Only IOException is caught, so invalid Base64 throws to the
 * caller.
 */
fun base64ToPdfUri(context: Context, base64String: String): Uri? {
    val nameid = UUID.randomUUID()
    return try {
        val base64part = base64String.substringAfter("base64,", base64String)
        val decodedBytes = Base64.decode(base64part, Base64.DEFAULT)
        val file = File(context.cacheDir, nameid.toString()).apply { mkdirs() }
        val pdfFile = File(file, "document.pdf")
        FileOutputStream(pdfFile).use { it.write(decodedBytes) }
        Uri.fromFile(pdfFile)
    } catch (e: IOException) {
        e.printStackTrace()
        null
    }
}

/**
 * Saves the bitmap as a PNG in shared images and returns its content Uri. It throws when the entry
 * cannot be created or compression fails, so Uri.EMPTY is never returned.
 */
fun bitmapToUri(context:Context, bitmap: Bitmap): Uri {
    // Declare the content resolver
    val contentResolver = context.contentResolver
    var uri: Uri = Uri.EMPTY

    // Define the metadata for the image
    val contentValues = ContentValues().apply {
        put(MediaStore.MediaColumns.DISPLAY_NAME, "image_${System.currentTimeMillis()}.png")
        put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
        // IS_PENDING 1 hides the entry from other apps while it is written, and it is cleared to 0
        // below.
        put(MediaStore.MediaColumns.IS_PENDING, 1)
    }

    // Insert the metadata into MediaStore and get the URI
    contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)?.also { outUri ->
        // Use the inserted URI to open an OutputStream and save the bitmap
        contentResolver.openOutputStream(outUri)?.use { outputStream ->
            // Compress bitmap to the output stream in PNG format
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)) {
                throw IllegalStateException("Failed to compress bitmap to OutputStream")
            }
        }

        // Clearing the values first means the update sends only IS_PENDING.
        contentValues.clear()
        contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
        contentResolver.update(outUri, contentValues, null, null)

        // Assign the non-null URI to the mutable `uri` after confirming it isn't null
        uri = outUri
    } ?: throw IllegalStateException("Failed to create MediaStore image")

    return uri
}

fun photoPdfBase64(context:Context,uri: Uri,type:String):String{
    // Only the exact string "pdf" takes the raw-bytes path. Any other type, including "PDF", is
    // decoded and re-encoded as JPEG.
    return if(type=="pdf") {
        convertPdfToBase64(context, uri)
    }
    else{
        imageToBase64(context, uri)
    }
}

fun getPdfSizeFromUriPdf(context: Context, uri: Uri): Long {
    // -1 means unknown. It is taken from the first row's SIZE column when present; otherwise the
    // whole stream is read and its bytes counted. If both fail, -1 is returned.
    var fileSize: Long = -1
    val cursor = context.contentResolver.query(uri, null, null, null, null)
    cursor?.use {
        val sizeIndex = it.getColumnIndex(OpenableColumns.SIZE)
        if (sizeIndex != -1 && it.moveToFirst()) {
            fileSize = it.getLong(sizeIndex)
        }
    }

    // If size is still -1, try opening an input stream to read the file data
    if (fileSize == -1L) {
        try {
            context.contentResolver.openInputStream(uri)?.use { inputStream ->
                fileSize = inputStream.readBytes().size.toLong()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    return fileSize
}

/**
 * Returns the decoded byte count after prefix stripping, or -1 for rejected input. For example,
 * "QUJD" gives 3.
 */
fun getBase64Size(base64String: String): Long {
    return try {
        val base64part = base64String.substringAfter("base64,", base64String)
        Base64.decode(base64part, Base64.DEFAULT).size.toLong()
    } catch (e: IllegalArgumentException) {
        -1L
    }
}

/**
 * Decodes the string as given, with no "base64," stripping. 1,048,576 decoded bytes give 1.0, and
 * invalid input gives -1.0.
 */
fun getBase64SizeInMB(base64String: String): Double {
    return try {
        // Decode the Base64 string and get the byte size
        val sizeInBytes = Base64.decode(base64String, Base64.DEFAULT).size.toDouble()

        // Convert the size from bytes to megabytes (MB)
        sizeInBytes / (1024 * 1024)
    } catch (e: IllegalArgumentException) {
        // Return -1.0 to indicate an invalid Base64 string
        -1.0
    }
}

fun getBitmapSizeInMB(bitmap: Bitmap): Double {
    // byteCount is the size of the in-memory pixels, not of a file. A 1000x1000 ARGB_8888 bitmap
    // uses 4,000,000 bytes, about 3.81 MB.
    val sizeInBytes = bitmap.byteCount
    return sizeInBytes / (1024.0 * 1024.0)
}

// Function to get the file size in megabytes
fun getFileSizeFromUri(context: Context, uri: Uri): Double {
    // Uses only the SIZE column, with no stream fallback, so a missing column or empty cursor
    // gives 0.0. 5,242,880 bytes report as 5.0.
    val cursor = context.contentResolver.query(uri, null, null, null, null)
    cursor?.use {
        val sizeIndex = it.getColumnIndex(OpenableColumns.SIZE)
        if (sizeIndex != -1 && cursor.moveToFirst()) {
            val sizeInBytes = it.getLong(sizeIndex)
            return sizeInBytes / (1024.0 * 1024.0)
        }
    }
    return 0.0 // return 0 if the size cannot be determined
}

// Function to clean base64 string
fun cleanBase64String(base64String: String): String {
    // For example, "data:application/pdf;base64,QUJD" gives "QUJD".
    return base64String.substringAfter("base64,", base64String)
}

/**
 * The file behind uri, whatever its type, as Base64 text; null when it cannot be read.
 */
fun getTheFileInBase64(context: Context, uri: Uri): String? =
    context.contentResolver.openInputStream(uri)?.use { Base64.encodeToString(readBytes(it), Base64.DEFAULT) }
