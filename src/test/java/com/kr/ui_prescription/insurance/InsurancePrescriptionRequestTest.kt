package com.kr.ui_prescription.insurance

import android.util.Base64
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.performTextInput
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.HealthJobs
import com.kr.aldawaa.SignInHelper
import com.kr.aldawaa.TestGallery
import com.kr.ui_prescription.R
import java.io.ByteArrayInputStream
import java.io.File
import java.time.LocalDate
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * A signed-in customer asks for an insurance prescription for a member: the
 * member's name, the insurance company (from the stand-in's list), a photo of the prescription
 * picked from the gallery and the invoice as a PDF picked from the files (both played by the test),
 * then the national id, which the first step refuses to go on without; delivered to a saved address
 * (the Jeddah one) in a slot the stand-in offers there. The stand-in stores the request with the
 * member the app sent and the app shows its number.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = SignInHelper.PHONE_SCREEN)
class InsurancePrescriptionRequestTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()
    private val jobs = HealthJobs(composeRule)

    @After
    fun stop() = jobs.stop()

    @Test
    fun sendsAnInsuranceRequestForAMember() {
        jobs.startSignedIn()
        val activity = jobs.activity
        val prescriptions = jobs.prescriptions
        val photo = TestGallery.picture(activity, "insurance-prescription.png")
        // The invoice, a PDF among the device's files (served by the same provider).
        val invoiceFile = File(activity.cacheDir, "invoice.pdf").apply { writeText("%PDF-1.4\n1 0 obj << /Type /Catalog >> endobj\n%%EOF\n") }
        val invoice = android.net.Uri.parse("content://test.gallery/invoice.pdf")
        shadowOf(activity.contentResolver).registerInputStreamSupplier(invoice) { invoiceFile.inputStream() }

        // The insurance service, from the care services' prescription banner.
        jobs.openPrescriptionService(activity.getString(R.string.insurance))
        jobs.waitFor { prescriptions.requests.any { it.startsWith("GET /occ/v2/aldawaa/users/current/insurance/list-companies") } }

        // The member's name, and the company picked from the stand-in's list by its first letters.
        val fields = composeRule.onAllNodes(hasSetTextAction())
        jobs.waitFor { fields.fetchSemanticsNodes().size >= 3 }
        fields[0].performTextInput("Sara Ahmed")
        val company = prescriptions.insuranceCompanies.getValue("TAWN").getValue(jobs.lang)
        fields[2].performTextInput(company.take(4))
        jobs.tap(company)

        // The prescription's photo from the gallery, then the invoice from the files.
        jobs.tap(activity.getString(com.kr.components.R.string.upload))
        jobs.pickInSheet(activity.getString(com.kr.components.R.string.gallery), photo)
        jobs.waitForText("1 " + activity.getString(com.kr.components.R.string.image_attached))
        repeat(10) { jobs.idle() }
        jobs.tap(activity.getString(com.kr.components.R.string.upload))
        jobs.pickInSheet(activity.getString(com.kr.components.R.string.file), invoice)
        jobs.waitFor { composeRule.onAllNodesWithTextCount("1 " + activity.getString(com.kr.components.R.string.image_attached)) == 2 }

        // No national id yet: the first step does not go on, and says what it needs.
        val needed = listOf(R.string.enter_name, R.string.nId, R.string.insurance_company).joinToString(" / ") { activity.getString(it) }
        jobs.tap(activity.getString(R.string.Continue))
        jobs.waitFor { ShadowToast.getTextOfLatestToast() == needed }
        assertFalse(jobs.shows("7 Tahlia Road"))

        // With the member's id: delivery to the Jeddah address, the second day's evening hours there.
        fields[1].performTextInput("2087654321")
        jobs.idle()
        val day = LocalDate.now().plusDays(2)
        jobs.deliverInSlot("7 Tahlia Road", day, "17:00") { prescriptions.prescriptionRequests.isNotEmpty() }

        // The request the stand-in stored: an insurance one, mine, for that member, delivered in that slot, with both files.
        val stored = prescriptions.prescriptionRequests.single()
        assertEquals("insurance", stored.type)
        assertEquals(SignInHelper.EMAIL, stored.customer)
        assertEquals(company, stored.title)
        val sent = stored.sent!!
        val member = sent.getJSONObject("member")
        assertEquals("TAWN", member.getString("insuranceCompanyId"))
        assertEquals("2087654321", member.getString("nationalId"))
        assertEquals("Sara Ahmed", member.getString("name"))
        assertEquals("D", sent.getString("deliveryMethod"))
        assertEquals("8796093055001", sent.getJSONObject("address").getString("externalId"))
        assertEquals(day.toString(), sent.getString("deliverySlotDate"))
        assertEquals("17:00-21:00", sent.getString("deliverySlotTime"))
        assertNotNull(ImageIO.read(ByteArrayInputStream(Base64.decode(sent.getString("attachment1"), Base64.DEFAULT))))
        assertTrue(String(Base64.decode(sent.getString("attachment3"), Base64.DEFAULT)).startsWith("%PDF-"))

        // The screen: the success page with the request's number.
        jobs.waitForText(activity.getString(R.string.prescription_request_success))
        jobs.waitForText(stored.id, substring = true)
    }

    private fun androidx.compose.ui.test.junit4.ComposeTestRule.onAllNodesWithTextCount(text: String) =
        onAllNodes(androidx.compose.ui.test.hasText(text), useUnmergedTree = true).fetchSemanticsNodes().size
}
