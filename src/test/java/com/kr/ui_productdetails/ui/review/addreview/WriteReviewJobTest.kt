package com.kr.ui_productdetails.ui.review.addreview

import android.app.Activity
import android.content.Intent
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
import com.kr.aldawaa.TestGallery
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.catalogue

/**
 * A signed-in customer writes a review of a product (four stars, a title and a text) with a
 * photo picked from the gallery (played by the test's [TestGallery]; the pick comes back as the
 * activity result); the photo is uploaded, the review sent, the success
 * screen shown, and the product's reviews then list it.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = SignInHelper.PHONE_SCREEN)
class WriteReviewJobTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun writeAReviewWithAPhoto() {
        CatalogueTestApp(composeRule, signedIn = true).use { app ->
            val pick = TestGallery.picture(app.activity, "beach.png")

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
