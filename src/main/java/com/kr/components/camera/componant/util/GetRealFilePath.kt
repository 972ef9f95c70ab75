/*
 * Turns a picked Uri into a local file path, with helpers for file names, sizes, MIME types, free
 * internal storage and launching a PDF picker. A file Uri is used as is. Any other Uri goes to
 * getFileFromContentUri, which first re-encodes the source as JPEG through compressImageTest and
 * reports that Uri to the caller. It then copies the JPEG into a timestamped cache file using the
 * private copy loop. If the re-encode fails, no callback runs and the returned cache file stays
 * empty.
 */
package com.kr.components.camera.componant.util

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.res.AssetFileDescriptor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.os.StatFs
import android.provider.OpenableColumns
import android.util.Log
import android.webkit.MimeTypeMap
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

fun getFilePathFromUri(
    context: Context,
    uri: Uri,
    onImageUri: (it: Uri) -> Unit = {}, imageQuality: Int? = 60
): String {
    val paths = uri.path
    // Only a file-scheme Uri with a path skips the copy, so content Uris always produce a new
    // cache file.
    if (paths != null && uri.scheme == ContentResolver.SCHEME_FILE) {
        return uri.path!!
    } else {
        val uproader = { it: Uri -> onImageUri(it) }
        // A caller passing null for imageQuality throws here; leaving it out uses the default of
        // 60.
        return getFileFromContentUri(context, uri, uproader, imageQuality!!).path!!
    }
}

fun getFileFromContentUri(
    context: Context,
    contentUri: Uri,
    onImageUri: (it: Uri) -> Unit = {}, imageQuality: Int,
): File {
    // The source is decoded as a bitmap and rewritten to cacheDir/compressed_image.jpg, so the Uri
    // handed on is always a file Uri, or null on failure.
    val realUri = compressImageTest(context, contentUri, imageQuality)

    realUri?.let(onImageUri)

    // For the file Uri this reads the extension from the path, typically "jpg". A null realUri
    // leaves the extension empty, giving a name like "upload_1700000000000." with a trailing dot.
    val extension = realUri?.let { getFileExtension(context, it) } ?: ""
    val fileName = "upload_" + System.currentTimeMillis() + "." + extension

    val tempFile = File(context.cacheDir, fileName)
    // createNewFile returns false if the name already exists, but the file is opened and
    // overwritten regardless.
    tempFile.createNewFile()

    var oos: FileOutputStream? = null
    var inputStream: InputStream? = null

    try {
        oos = FileOutputStream(tempFile)

        realUri?.let { contentUri ->
            inputStream = context.contentResolver.openInputStream(contentUri)
        }

        Log.d("cameraSelectuploadinput ", inputStream.toString())
        Log.d("cameraSelectuploadoutput ", oos.toString())

        // With no input stream nothing is copied and the file is left empty.
        inputStream?.let { copy(it, oos) }

        oos.flush()
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        // Both streams are closed even after a caught failure; a partly written file is still
        // returned.
        inputStream?.close()
        oos?.close()
    }

    return tempFile
}


fun getFileExtension(context: Context, uri: Uri): String? {
    if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
        val mime = MimeTypeMap.getSingleton()
        // Content Uris rely on the resolver's MIME type; an unknown type gives a null extension.
        return mime.getExtensionFromMimeType(context.contentResolver.getType(uri))
    } else {
        return uri.path?.let {
            MimeTypeMap.getFileExtensionFromUrl(
                Uri.fromFile(File(it)).toString()
            )
        }
    }
}

@Throws(IOException::class)
private fun copy(source: InputStream, target: OutputStream) {
    val buf = ByteArray(10000)
    var len: Int
    // Reads 10000-byte chunks until read returns 0 or -1, writing only the len bytes actually
    // read.
    while (source.read(buf).also { len = it } > 0) {
        target.write(buf, 0, len)
    }
}

fun getAvailableInternalMemorySize(): Long {
    val path: File = Environment.getDataDirectory()
    val stat = StatFs(path.path)
    val blockSize: Long = stat.blockSizeLong
    val availableBlocks: Long = stat.availableBlocksLong
    // For example, 1000 free blocks of 4096 bytes gives 4,096,000 bytes.
    return availableBlocks * blockSize
}

@Throws(NullPointerException::class)
fun getFileSize(context: Context, uri: Uri): Long {
    val fileDescriptor: AssetFileDescriptor? =
        context.contentResolver.openAssetFileDescriptor(uri, "r")
    // A null descriptor throws NullPointerException; use closes the descriptor after reading its
    // length.
    return fileDescriptor!!.use { it.length }

}

fun getMimeType(path: String): String {
    var type = ""
    val extension = MimeTypeMap.getFileExtensionFromUrl(path)
    if (extension != null) {
        // An unrecognised extension makes getMimeTypeFromExtension return null, which toString
        // turns into the text "null".
        type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension).toString()
    }
    return type
}


private fun compressImage(imageQuality: Int, image: Bitmap): Bitmap? {

    val imageWidth: Int = image.width
    val imageHeight: Int = image.height


    Log.v("imageBytesimageBytes before", imageQuality.toString())

    // Scaling to the bitmap's own width and height keeps its size, so only the JPEG quality
    // changes it.
    val resized = Bitmap.createScaledBitmap(image, imageWidth, imageHeight, false)

    var imageBytes: ByteArray? = null
    val stream = ByteArrayOutputStream()
    Log.v("imageBytesimageBytes bee", stream.toByteArray().size.toString())

    resized.compress(Bitmap.CompressFormat.JPEG, imageQuality, stream)

    Log.v("imageBytesimageBytes", stream.toByteArray().size.toString())

    imageBytes = stream.toByteArray()
    Log.v("imageBytesimageBytessss", imageBytes.size.toString())

    // Decoding the JPEG bytes back gives a bitmap carrying the compression artefacts.
    return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)


}

private fun getImageUri(imageQuality: Int, inImage: Bitmap): Uri {

    // temporary file
    val file = File.createTempFile(
        "temp_profile",
        ".jpg"
    )
    val bytes = ByteArrayOutputStream()
    inImage.compress(Bitmap.CompressFormat.JPEG, imageQuality, bytes)

    val byteArray = bytes.toByteArray()

    val fo = FileOutputStream(file)
    fo.write(byteArray)
    fo.flush()
    fo.close()

    return Uri.fromFile(file)
}


fun getFileName(context: Context, uri: Uri): String? {
    var fileName: String? = null

    if (uri.scheme == "content") {
        val cursor = context.contentResolver.query(uri, null, null, null, null)
        cursor?.use {
            if (it.moveToFirst()) {
                val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (nameIndex != -1) {
                    fileName = it.getString(nameIndex)
                }
            }
        }
    }

    // Falls back to the last path segment when the query finds no display name, or when the Uri is
    // not content.
    fileName = fileName ?: uri.lastPathSegment

    return fileName
}

 fun greg(pdfPickerLauncher: ActivityResultLauncher<Intent>?) {
    val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
    intent.type = "application/pdf" // Set MIME type for PDF files
    intent.addCategory(Intent.CATEGORY_OPENABLE)
    // With a null launcher the intent is built but never launched.
    pdfPickerLauncher?.launch(intent)
}

@Composable
fun openPdfPicker(pdfPickerLauncher: ActivityResultLauncher<Intent>) {
    // Keyed on Unit, the picker launches once when this enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "application/pdf"
        }
        pdfPickerLauncher.launch(intent)
    }
}


fun compressImageTest(context: Context, imageUri: Uri, quality: Int): Uri? {
    try {
        val inputStream: InputStream?
        inputStream=context.contentResolver.openInputStream(imageUri)

        // use closes the stream; an undecodable stream makes the compress call fail, and the catch
        // below then returns null.
        val bitmap = inputStream.use { BitmapFactory.decodeStream(it) }

        val outputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)

        val compressedImageData = outputStream.toByteArray()

        // The fixed file name means each call overwrites the previous compressed image.
        val compressedImageFile = File(context.cacheDir, "compressed_image.jpg")
        FileOutputStream(compressedImageFile).use { fos ->
            fos.write(compressedImageData)
            fos.flush()
        }

        return Uri.fromFile(compressedImageFile)
    } catch (e: Exception) {
        e.printStackTrace()
        return null
    }
}
