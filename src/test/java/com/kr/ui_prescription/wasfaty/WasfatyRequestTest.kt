package com.kr.ui_prescription.wasfaty

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.HealthJobs
import com.kr.aldawaa.SignInHelper
import com.kr.aldawaa.chooseCollectStore
import com.kr.aldawaa.enterCollectPhone
import com.kr.aldawaa.keepLocationOff
import com.kr.ui_prescription.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.health
import standin.wasfaty

/**
 * A signed-in customer asks for a national e-prescription (Wasfaty) by national id and
 * prescription number. The stand-in's registry refuses a number that is not that id's (the app shows
 * its message), then checks the right one; the customer collects it from a pharmacy chosen by city,
 * district and store, sees the prescription's medicines, confirms, and the stand-in stores the
 * request for pick-up at that pharmacy; the app shows its number, and back from there offers no
 * second submit.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = SignInHelper.PHONE_SCREEN)
class WasfatyRequestTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()
    private val jobs = HealthJobs(composeRule)

    @After
    fun stop() = jobs.stop()

    @Test
    fun checksAWasfatyPrescriptionCollectsItAtAChosenPharmacyAndCannotResendItByGoingBack() {
        jobs.keepLocationOff()
        jobs.startSignedIn()
        val activity = jobs.activity
        val health = jobs.server.health
        val lang = jobs.lang
        val registry = jobs.prescriptions.wasfaty.ePrescriptions.first()

        // The Wasfaty service, from the care services' prescription banner.
        jobs.openPrescriptionService(activity.getString(R.string.wasfaty))
        jobs.waitForText(activity.getString(R.string.fill_your_wasfaty))

        // The national id with another patient's prescription number: the registry refuses it.
        val fields = composeRule.onAllNodes(hasSetTextAction())
        fields[0].performTextInput(registry.nationalId)
        fields[1].performTextInput(jobs.prescriptions.wasfaty.ePrescriptions[1].prescriptionId)
        jobs.idle()
        val refused = "This prescription number does not belong to this national ID".takeIf { lang == "en" } ?: "رقم الوصفة هذا لا يخص رقم الهوية هذا"
        jobs.tapUntil(activity.getString(R.string.Continue)) { jobs.shows(refused) }
        assertTrue(jobs.shows(activity.getString(R.string.fill_your_wasfaty)))

        // The right number: checked, on to the delivery step; collection from a Riyadh pharmacy in Olaya.
        fields[1].performTextReplacement(registry.prescriptionId)
        jobs.idle()
        jobs.tapUntil(activity.getString(R.string.Continue)) { jobs.shows(activity.getString(R.string.click_collect)) }
        val store = health.stores.first { it.name == "S102" }
        jobs.chooseCollectStore("RUH", "RUH-OLY", store.name)
        jobs.enterCollectPhone("551234567")

        // The confirmation: the chosen pharmacy and the prescription's medicines as the registry gave them.
        jobs.tapUntil(activity.getString(R.string.Continue)) { jobs.shows(registry.medicines[1].genericName) }
        assertTrue(jobs.shows(registry.medicines[0].genericName))
        assertTrue(jobs.shows(store.displayName.getValue(lang)))
        // The dispensing confirmation (the list's only checkbox one can tick), ticked once it shows.
        val confirm = composeRule.onAllNodes(isToggleable() and hasClickAction())
        jobs.waitFor {
            if (confirm.fetchSemanticsNodes().isNotEmpty() && composeRule.onAllNodes(isToggleable() and isOn()).fetchSemanticsNodes().isEmpty()) {
                confirm.onFirst().performClick()
                jobs.idle()
            }
            composeRule.onAllNodes(isToggleable() and isOn()).fetchSemanticsNodes().isNotEmpty()
        }
        jobs.tapUntil(activity.getString(R.string.submit_presc)) { jobs.prescriptions.prescriptionRequests.isNotEmpty() }

        // The request the stand-in stored: Wasfaty, mine, that prescription, collected at that pharmacy.
        val stored = jobs.prescriptions.prescriptionRequests.single()
        assertEquals("wasfaty", stored.type)
        assertEquals(SignInHelper.EMAIL, stored.customer)
        val sent = stored.sent!!
        assertEquals(registry.nationalId, sent.getString("nationalId"))
        assertEquals(registry.prescriptionId, sent.getString("prescriptionId"))
        assertEquals("C", sent.getString("deliveryMethod"))
        assertEquals("S102", sent.getString("storeCode"))
        assertTrue(sent.getString("mobileNumber").endsWith("551234567"))

        // The screen: the success page with the request's number.
        jobs.waitForText(activity.getString(R.string.prescription_request_success))
        jobs.waitForText(stored.id, substring = true)

        // Back from the success page leaves it without a way to send the request again.
        jobs.back()
        jobs.waitFor { !jobs.shows(activity.getString(R.string.prescription_request_success)) }
        assertTrue(!jobs.shows(activity.getString(R.string.submit_presc)))
        assertEquals(1, jobs.prescriptions.prescriptionRequests.size)
    }
}
