package com.kr.ui_personalinfo.ui

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import com.kr.aldawaa.AlDawaaApplication
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.SignInHelper
import com.kr.aldawaa.clickDescribed
import com.kr.aldawaa.clickText
import com.kr.aldawaa.openMyAccount
import com.kr.aldawaa.pump
import com.kr.aldawaa.waitForText
import com.kr.aldawaa.waitUntilShown
import com.kr.ui_personalinfo.R
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.catalogue

/** I2: a photo picked from the gallery becomes the profile photo (uploaded, then set), and is then deleted. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = SignInHelper.PHONE_SCREEN)
class ProfilePhotoTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    /** The device's gallery: serves the pictures the test made in the cache folder as PNG images. */
    class Gallery : ContentProvider() {
        override fun onCreate() = true
        override fun getType(uri: Uri) = "image/png"
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(File(context!!.cacheDir, uri.lastPathSegment!!), ParcelFileDescriptor.MODE_READ_ONLY)
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply {
                val file = File(context!!.cacheDir, uri.lastPathSegment!!)
                addRow(arrayOf<Any>(file.name, file.length()))
            }
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
    }

    @Test
    fun aGalleryPhotoIsUploadedAsTheProfilePhotoThenDeleted() {
        val server = SignInHelper.startCommerce()
        try {
            val app = ApplicationProvider.getApplicationContext<AlDawaaApplication>()
            Robolectric.setupContentProvider(Gallery::class.java, "test.gallery")
            val picture = File(app.cacheDir, "me.png")
            ImageIO.write(BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB).apply { setRGB(5, 5, 0x3366CC) }, "png", picture)
            // Streams of a file descriptor need java.io opened to Robolectric; the picture is served as a plain stream.
            shadowOf(app.contentResolver).registerInputStreamSupplier(Uri.parse("content://test.gallery/me.png")) { picture.inputStream() }
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_MEDIA_LOCATION)
            SignInHelper.signIn(composeRule, server).use { scenario ->
                val activity = SignInHelper.activityOf(scenario)
                composeRule.openMyAccount(activity, server)
                composeRule.clickText(activity.getString(R.string.personal_info))
                composeRule.waitForText("Sara Ahmed")

                // The photo opens the sheet: "Gallery", then submit starts the device's picker, which answers the picture.
                openSheet(activity)
                composeRule.clickText(activity.getString(com.kr.components.R.string.gallery))
                composeRule.clickText(activity.getString(com.kr.components.R.string.submit))
                val pick = shadowOf(activity).let { shadow ->
                    composeRule.waitUntilShown { shadow.peekNextStartedActivityForResult() != null }
                    shadow.nextStartedActivityForResult
                }
                assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
                shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://test.gallery/me.png")))
                composeRule.clickText(activity.getString(R.string.upload_profile_btn))
                composeRule.waitForText(activity.getString(R.string.profile_photo_changed_successfully))
                val account = server.accounts.getValue(SignInHelper.EMAIL)
                val code = account.getJSONObject("avatar").getString("code")
                assertEquals(true, server.catalogue.medias.containsKey(code))
                composeRule.clickText(activity.getString(com.kr.components.R.string.ok))

                // The sheet again: "Delete photo" removes it.
                openSheet(activity)
                composeRule.clickText(activity.getString(com.kr.components.R.string.delete_photo))
                composeRule.clickText(activity.getString(com.kr.components.R.string.submit))
                composeRule.waitForText(activity.getString(R.string.profile_photo_deleted_successfully))
                assertFalse(account.has("avatar"))
            }
        } finally {
            server.stop()
        }
    }

    /** The photo opens the sheet; waits until it has slid into view (while hidden, it resets its choice). */
    private fun openSheet(activity: Activity) {
        val submit = activity.getString(com.kr.components.R.string.submit)
        composeRule.clickDescribed("userImg")
        composeRule.waitUntilShown { with(SignInHelper) { composeRule.displays(submit) } }
        composeRule.pump(1000)
    }
}
