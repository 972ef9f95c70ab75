package com.kr.ui_prescription.health

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.performTextInput
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.HealthJobs
import com.kr.aldawaa.SignInHelper
import com.kr.components.loader.LoaderManager
import com.kr.ui_prescription.R
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.PrescriptionStandInServer

/**
 * A signed-in customer asks for a refill of a chronic prescription through the health service:
 * her national id and the prescription's number, delivered to a saved address (the Jeddah one) in a
 * slot the stand-in offers there; the stand-in stores the request and the app shows its number.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = SignInHelper.PHONE_SCREEN)
class HealthRefillRequestTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()
    private val jobs = HealthJobs(composeRule)

    @After
    fun stop() = jobs.stop()

    @Test
    fun sendsARefillRequestForDelivery() {
        jobs.startSignedIn()
        jobs.prescriptions.services.getValue("health").showInMobile = true
        val activity = jobs.activity

        // The health service, from the care services' prescription banner.
        jobs.openPrescriptionService(activity.getString(R.string.health))

        // The national id and the prescription's number.
        val fields = composeRule.onAllNodes(hasSetTextAction())
        jobs.waitFor { fields.fetchSemanticsNodes().size >= 2 }
        fields[0].performTextInput("1098765432")
        fields[1].performTextInput("RX44120")
        jobs.idle()

        // Delivery to the Jeddah address, the first day's morning hours there; the service is unreachable at
        // the first submit, so the loader it shows goes again; back up, the submit sends the request.
        val day = LocalDate.now().plusDays(1)
        jobs.deliverInSlot("7 Tahlia Road", day, "10:00") { jobs.prescriptions.stop(); LoaderManager.isLoading.value }
        jobs.waitFor { !LoaderManager.isLoading.value }
        jobs.prescriptions = PrescriptionStandInServer(jobs.server).start()
        jobs.tapUntil(activity.getString(R.string.submit_presc)) { jobs.prescriptions.prescriptionRequests.isNotEmpty() }

        // The request the stand-in stored: a health one, mine, with that id, number, address and slot.
        val stored = jobs.prescriptions.prescriptionRequests.single()
        assertEquals("health", stored.type)
        assertEquals(SignInHelper.EMAIL, stored.customer)
        assertEquals("RX44120", stored.title)
        val sent = stored.sent!!
        assertEquals("1098765432", sent.getString("nationalId"))
        assertEquals("D", sent.getString("deliveryMethod"))
        assertEquals("8796093055001", sent.getJSONObject("address").getString("externalId"))
        assertEquals(day.toString(), sent.getString("deliverySlotDate"))
        assertEquals("10:00-13:00", sent.getString("deliverySlotTime"))

        // The screen: the success page with the request's number.
        jobs.waitForText(activity.getString(R.string.prescription_request_success))
        jobs.waitForText(stored.id, substring = true)
    }
}
