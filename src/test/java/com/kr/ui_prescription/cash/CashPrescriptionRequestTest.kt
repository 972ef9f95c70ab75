package com.kr.ui_prescription.cash

import android.app.Activity
import android.content.Intent
import android.util.Base64
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performTextInput
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.HealthJobs
import com.kr.aldawaa.SignInHelper
import com.kr.aldawaa.TestGallery
import com.kr.ui_prescription.R
import java.io.ByteArrayInputStream
import java.time.LocalDate
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.health

/**
 * A signed-in customer asks for a cash prescription with a photo of it picked from the
 * gallery (played by the test: its provider answers the picture's type, the content resolver serves
 * the picture the test made), has it delivered to a saved address (the Jeddah one) in a slot the
 * stand-in offers in that city, and sends it; the stand-in stores the request and the app shows its
 * number.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = SignInHelper.PHONE_SCREEN)
class CashPrescriptionRequestTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()
    private val jobs = HealthJobs(composeRule)

    @After
    fun stop() = jobs.stop()

    @Test
    fun sendsACashRequestWithAPhotoForDelivery() {
        jobs.startSignedIn()
        val activity = jobs.activity
        val health = jobs.server.health
        val lang = jobs.lang

        val pick = TestGallery.picture(activity, "prescription.png")

        // The cash service, from the care services' prescription banner.
        jobs.openServices()
        jobs.tapScrolled(health.serviceGroups[2].title.getValue(lang))
        jobs.tapScrolled(health.serviceBanners.getValue("prescriptionBanner").title.getValue(lang))
        jobs.tapScrolled(activity.getString(R.string.cash))
        jobs.waitForText(activity.getString(R.string.Newprescription))

        // The photo: the upload card, the gallery option, and the pick the gallery answers. The
        // sheet forgets the choice while it still opens, so it is made again until the gallery starts.
        jobs.tap(activity.getString(com.kr.components.R.string.upload))
        var started: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        jobs.waitFor {
            generateSequence { shadowOf(activity).nextStartedActivityForResult }
                .firstOrNull { it.intent.action == Intent.ACTION_GET_CONTENT }?.let { started = it }
            if (started == null) {
                jobs.tap(activity.getString(com.kr.components.R.string.gallery))
                jobs.tap(activity.getString(com.kr.components.R.string.submit))
            }
            started != null
        }
        shadowOf(activity).receiveResult(started!!.intent, Activity.RESULT_OK, Intent().setData(pick))
        jobs.waitForText("1 " + activity.getString(com.kr.components.R.string.image_attached))
        composeRule.onAllNodes(hasSetTextAction()).onFirst().performTextInput("Blood pressure tablets")
        jobs.idle()

        // Delivery to the Jeddah address (the second saved one).
        jobs.tapUntil(activity.getString(R.string.Continue)) { jobs.shows("7 Tahlia Road") }
        jobs.tap("7 Tahlia Road")
        jobs.tapUntil(activity.getString(R.string.Continue)) { jobs.shows("17:00") }

        // The stand-in's Jeddah slots for the address's district: the second day, its evening hours.
        val second = LocalDate.now().plusDays(2)
        jobs.waitFor { jobs.prescriptions.requests.any { it.startsWith("GET /occ/v2/aldawaa/users/current/insurance/delivery-slots") && "city=JED" in it && "distrct=ANDALUS" in it } }
        jobs.tap(second.dayOfMonth.toString())
        jobs.tap("17:00")
        jobs.tapUntil(activity.getString(R.string.submit_presc)) { jobs.prescriptions.prescriptionRequests.isNotEmpty() }

        // The request the stand-in stored: cash, mine, the title, delivery to that address and slot, the photo.
        val stored = jobs.prescriptions.prescriptionRequests.single()
        assertEquals("cash", stored.type)
        assertEquals(SignInHelper.EMAIL, stored.customer)
        assertEquals("Blood pressure tablets", stored.title)
        val sent = stored.sent!!
        assertEquals("D", sent.getString("deliveryMethod"))
        assertEquals("8796093055001", sent.getJSONObject("address").getString("externalId"))
        assertEquals("JED", sent.getJSONObject("address").getString("cityId"))
        assertEquals(second.toString(), sent.getString("deliverySlotDate"))
        assertEquals("17:00-21:00", sent.getString("deliverySlotTime"))
        val photo = ImageIO.read(ByteArrayInputStream(Base64.decode(sent.getString("attachment1"), Base64.DEFAULT)))
        assertNotNull(photo)

        // The screen: the success page with the request's number.
        jobs.waitForText(activity.getString(R.string.prescription_request_success))
        jobs.waitForText(stored.id, substring = true)
    }
}
