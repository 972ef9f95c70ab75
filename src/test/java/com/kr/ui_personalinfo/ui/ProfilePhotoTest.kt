/*
 * Signs in and checks the name and default address on personal info. It then sets a gallery
 * picture as the profile photo and deletes it through the same photo sheet. The picker is the
 * device's GET_CONTENT activity: the test catches the started intent and answers it with a picture
 * from TestGallery. The upload is checked on the server's account JSON, whose avatar code must
 * name a media the catalogue holds, and the delete by that avatar field disappearing. openSheet
 * runs before each choice, because the sheet resets its selection while hidden.
 */
package com.kr.ui_personalinfo.ui

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.SignInHelper
import com.kr.aldawaa.TestGallery
import com.kr.aldawaa.clickDescribed
import com.kr.aldawaa.clickText
import com.kr.aldawaa.openMyAccount
import com.kr.aldawaa.pump
import com.kr.aldawaa.shows
import com.kr.aldawaa.waitForText
import com.kr.aldawaa.waitUntilShown
import com.kr.ui_personalinfo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.catalogue

/** A photo picked from the gallery becomes the profile photo (uploaded, then set), and is then deleted. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = SignInHelper.PHONE_SCREEN)
class ProfilePhotoTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun aGalleryPhotoIsUploadedAsTheProfilePhotoThenDeleted() {
        val server = SignInHelper.startCommerce()
        try {
            // The picture is made before sign-in so its Uri is ready to hand back when the picker
            // starts.
            val picture = TestGallery.picture(ApplicationProvider.getApplicationContext(), "me.png")
            SignInHelper.signIn(composeRule, server).use { scenario ->
                val activity = SignInHelper.activityOf(scenario)
                composeRule.openMyAccount(activity, server)
                composeRule.clickText(activity.getString(R.string.personal_info))
                composeRule.waitForText("Sara Ahmed")
                // The profile shows the account's default address as the stand-in holds it.
                composeRule.waitForText("12 Olaya Street")
                // The address lines are joined with " , " between street parts, as the profile
                // formats them.
                assertTrue(composeRule.shows("Riyadh , Olaya , 12211"))
                // The add-address prompt must be absent when the account has a default address.
                assertFalse(composeRule.shows(activity.getString(R.string.add_your_address)))

                // The photo opens the sheet: "Gallery", then submit starts the device's picker, which answers the picture.
                openSheet(activity)
                composeRule.clickText(activity.getString(com.kr.components.R.string.gallery))
                composeRule.clickText(activity.getString(com.kr.components.R.string.submit))
                // peek waits without consuming the intent; nextStartedActivityForResult then pops
                // it along with its request.
                val pick = shadowOf(activity).let { shadow ->
                    composeRule.waitUntilShown { shadow.peekNextStartedActivityForResult() != null }
                    shadow.nextStartedActivityForResult
                }
                assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
                // receiveResult delivers the picture Uri to the launcher that started the picker,
                // as a finished gallery pick would.
                shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picture))
                composeRule.clickText(activity.getString(R.string.upload_profile_btn))
                composeRule.waitForText(activity.getString(R.string.profile_photo_changed_successfully))
                // account is the server's live object, so the delete check below reads it after
                // the change.
                val account = server.accounts.getValue(SignInHelper.EMAIL)
                val code = account.getJSONObject("avatar").getString("code")
                // The avatar's code must name a media that the upload stored in the catalogue.
                assertEquals(true, server.catalogue.medias.containsKey(code))
                // Dismisses the success dialog so the photo can be tapped again.
                composeRule.clickText(activity.getString(com.kr.components.R.string.ok))

                // The sheet again: "Delete photo" removes it.
                openSheet(activity)
                composeRule.clickText(activity.getString(com.kr.components.R.string.delete_photo))
                composeRule.clickText(activity.getString(com.kr.components.R.string.submit))
                composeRule.waitForText(activity.getString(R.string.profile_photo_deleted_successfully))
                // The same account object loses its avatar field once the delete request has been
                // handled.
                assertFalse(account.has("avatar"))
            }
        } finally {
            server.stop()
        }
    }

    /** The photo opens the sheet; waits until it has slid into view (while hidden, it resets its choice). */
    private fun openSheet(activity: Activity) {
        val submit = activity.getString(com.kr.components.R.string.submit)
        // The profile photo is found by its content description "userImg".
        composeRule.clickDescribed("userImg")
        // displays, unlike shows, waits until submit is actually on screen, that is, until the
        // sheet has started sliding in.
        composeRule.waitUntilShown { with(SignInHelper) { composeRule.displays(submit) } }
        // A further second lets the slide finish, so the next tap lands on a sheet that keeps its
        // choice.
        composeRule.pump(1000)
    }
}
