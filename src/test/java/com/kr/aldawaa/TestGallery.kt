package com.kr.aldawaa

import android.Manifest
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The device's gallery, played by the tests: serves the PNG pictures a test made in the app's cache
 * folder at `content://test.gallery/<name>` (their type, name and size, and the picture itself, opened in the
 * mode the app asks for, as a device's gallery parses it).
 */
class TestGallery : ContentProvider() {
    override fun onCreate() = true
    override fun getType(uri: Uri) = "image/png"
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(File(context!!.cacheDir, uri.lastPathSegment!!), ParcelFileDescriptor.parseMode(mode))
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply {
            val file = File(context!!.cacheDir, uri.lastPathSegment!!)
            addRow(arrayOf<Any>(file.name, file.length()))
        }
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0

    companion object {
        /**
         * Puts a 40 by 30 picture named [name] in the gallery, with the device's media permission and type
         * table, and returns its address, which the picker's result then carries.
         */
        fun picture(context: Context, name: String): Uri {
            val app = context.applicationContext as Application
            Robolectric.setupContentProvider(TestGallery::class.java, "test.gallery")
            val file = File(app.cacheDir, name)
            val image = BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB)
            for (x in 0 until 40) for (y in 0 until 30) image.setRGB(x, y, 0x3366CC)
            ImageIO.write(image, "png", file)
            val uri = Uri.parse("content://test.gallery/$name")
            // A stream of a provider's file descriptor needs java.io's fd opened to Robolectric, which
            // this JVM does not do, so the resolver hands the picture's stream itself.
            shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { file.inputStream() }
            shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
            shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg")
            return uri
        }
    }
}
