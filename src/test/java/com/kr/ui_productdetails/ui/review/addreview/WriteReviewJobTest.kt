package com.kr.ui_productdetails.ui.review.addreview

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.res.AssetFileDescriptor
import android.database.Cursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.webkit.MimeTypeMap
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.performTextInput
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.CatalogueTestApp
import com.kr.aldawaa.SignInHelper
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.catalogue

/**
 * E5: a signed-in customer writes a review of a product (four stars, a title and a text) with a
 * photo picked from the gallery (the gallery played by the test: its content provider answers the
 * picture's type and size, the device's content resolver serves the picture the test made, and the
 * pick comes back as the activity result); the photo is uploaded, the review sent, the success
 * screen shown, and the product's reviews then list it.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = SignInHelper.PHONE_SCREEN)
class WriteReviewJobTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    /** The device's media store, holding the pictures the test made. */
    class Gallery : ContentProvider() {
        override fun onCreate() = true
        override fun getType(uri: Uri) = "image/png"
        override fun openAssetFile(uri: Uri, mode: String): AssetFileDescriptor {
            val file = files.getValue(uri.lastPathSegment!!)
            return AssetFileDescriptor(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY), 0, file.length())
        }
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0

        companion object {
            val files = mutableMapOf<String, File>()
        }
    }

    @Test
    fun writeAReviewWithAPhoto() {
        CatalogueTestApp(composeRule, signedIn = true).use { app ->
            // The picture in the gallery, and the device's permission and type table for it.
            val picture = File.createTempFile("beach", ".png").apply {
                val image = BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB)
                for (x in 0 until 40) for (y in 0 until 30) image.setRGB(x, y, 0x3366CC)
                ImageIO.write(image, "png", this)
                deleteOnExit()
            }
            val pick = Uri.parse("content://media.gallery/images/7")
            Gallery.files[pick.lastPathSegment!!] = picture
            Robolectric.setupContentProvider(Gallery::class.java, "media.gallery")
            // Its reads: a stream from a provider's file descriptor needs java.io's fd opened to
            // Robolectric, which this JVM does not do, so the resolver hands the file's stream itself.
            shadowOf(app.activity.contentResolver).registerInputStreamSupplier(pick) { picture.inputStream() }
            shadowOf(app.activity.application).grantPermissions(Manifest.permission.ACCESS_MEDIA_LOCATION)
            shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg")

            app.click("Panadol Extra 24 tablets", substring = true)
            app.waitForText("Works fast", substring = true)
            app.click(app.string(com.kr.ui_productdetails.R.string.leave_review))

            app.waitForText(app.string(com.kr.ui_productdetails.R.string.review_title))
            composeRule.onNode(hasSetTextAction() and hasText(app.string(com.kr.ui_productdetails.R.string.review_title)))
                .performTextInput("Gentle on the stomach")
            composeRule.onNode(hasSetTextAction() and hasText(app.string(com.kr.ui_productdetails.R.string.review_desc_msg)))
                .performTextInput("Two tablets and the headache was gone.")
            // Five stars are given at first; the fourth star's touch makes it four.
            composeRule.onAllNodesWithContentDescription("star")[3].performTouchInput { down(center); up() }

            // The first photo slot, the gallery, and the pick the gallery answers. The sheet forgets
            // the choice while it is still opening, so the choice is made again until the gallery starts.
            val addPhoto = app.string(com.kr.ui_productdetails.R.string.add_photo)
            app.click(addPhoto)
            // (Other requests, such as the start's permission requests, may have been started before.)
            var started: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
            app.tapUntil("the gallery started", {
                app.click(app.string(com.kr.components.R.string.gallery))
                app.click(app.string(com.kr.components.R.string.submit), last = true)
            }) {
                generateSequence { shadowOf(app.activity).nextStartedActivityForResult }
                    .firstOrNull { it.intent.action == Intent.ACTION_GET_CONTENT }?.let { started = it }
                started != null
            }
            assertEquals("image/*", started!!.intent.type)
            shadowOf(app.activity).receiveResult(started!!.intent, Activity.RESULT_OK, Intent().setData(pick))
            app.waitForRequest("POST /occ/v2/aldawaa/media", "PRODUCTREVIEW")
            app.waitFor("the uploaded photo") { app.server.catalogue.medias.isNotEmpty() }
            // The first slot then shows the photo instead of its "add photo" placeholder.
            app.waitFor("the photo in its slot") {
                composeRule.onAllNodesWithText(addPhoto, useUnmergedTree = true).fetchSemanticsNodes().size == 2
            }

            app.click(app.string(com.kr.components.R.string.submit))
            app.waitForRequest("POST /occ/v2/aldawaa/products/100001/reviews")
            app.waitForText(app.string(com.kr.ui_productdetails.R.string.thanks_review_title))

            val review = app.server.catalogue.reviews.single { it.headline == "Gentle on the stomach" }
            assertEquals("100001", review.product)
            assertEquals(4.0, review.rating, 0.0)
            assertEquals("Two tablets and the headache was gone.", review.comment)
            assertEquals(app.server.catalogue.medias.values.toList(), review.medias)
            assertEquals(SignInHelper.EMAIL, review.uid)

            // Back home, the product's reviews then list it.
            app.click(app.string(com.kr.components.R.string.back_to_home))
            app.click("Panadol Extra 24 tablets", substring = true)
            app.click(app.string(com.kr.ui_productdetails.R.string.see_more_review))
            app.waitForRequest("GET /occ/v2/aldawaa/products/100001/reviews")
            app.waitForText("Two tablets and the headache was gone.")
        }
    }
}
