package com.kr.ui_prescription.prescriptionprofile

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.text.AnnotatedString
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.HealthJobs
import com.kr.aldawaa.SignInHelper
import com.kr.aldawaa.clickText
import com.kr.aldawaa.openMyAccount
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.PrescriptionStandInServer.PrescriptionRequest
import java.time.LocalDate
import org.json.JSONObject

/** My prescription requests, by type, from my account; one request's details; re-ordering a cash and an insurance request. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = SignInHelper.PHONE_SCREEN)
class MyPrescriptionRequestsTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()
    private val jobs = HealthJobs(composeRule)

    @After
    fun stop() = jobs.stop()

    @Test
    fun showsMyRequestsByTypeTheirDetailsAndReordersACashAndAnInsuranceRequest() {
        jobs.startSignedIn()
        val prescriptions = jobs.prescriptions
        val activity = jobs.activity
        val me = SignInHelper.EMAIL
        // The completed ones as the app once sent them: the photo, delivery to the Jeddah address in a slot; the
        // insurance one for a member.
        fun sent(title: String) = JSONObject().put("title", title).put("attachment1", photo()).put("deliveryMethod", "D")
            .put("address", JSONObject().put("externalId", "8796093055001").put("cityId", "JED").put("distrectId", "ANDALUS").put("street", "7 Tahlia Road"))
            .put("deliverySlotDate", "2026-11-20").put("deliverySlotTime", "10:00-13:00")
        val member = JSONObject().put("insuranceCompanyId", "TAWN").put("nationalId", "2087654321").put("name", "Sara Ahmed")
        prescriptions.prescriptionRequests.addAll(
            listOf(
                PrescriptionRequest("1001", me, "cash", "2026-12-01", "pending", "Antibiotics", "Please call first"),
                PrescriptionRequest("1002", me, "cash", "2026-12-05", "completed", "Eye drops", "", sent("Eye drops")),
                PrescriptionRequest("2001", me, "wasfaty", "2026-12-07", "pending", "Wasfaty 77810", ""),
                PrescriptionRequest("9001", "other@example.com", "cash", "2026-12-02", "pending", "Vitamins", ""),
                PrescriptionRequest("3001", me, "insurance", "2026-11-19", "completed", "Tawuniya", "", sent("Tawuniya").put("member", member))
            )
        )
        val details = activity.getString(com.kr.ui_prescription.R.string.prescription_details)
        val reorder = activity.getString(com.kr.ui_prescription.R.string.re_order)
        val day = LocalDate.now().plusDays(2)

        composeRule.openMyAccount(activity, jobs.server)
        composeRule.clickText(activity.getString(com.kr.ui_personalinfo.R.string.e_prescription))

        // The cash requests (the first tab): mine, not another customer's, not my Wasfaty one.
        jobs.waitFor { jobs.shows("1001") && jobs.shows("1002") }
        assertFalse(jobs.shows("9001"))
        assertFalse(jobs.shows("2001"))

        // One request's details, as the stand-in gives them whole: its status and delivery address.
        jobs.tapUntil("1002") { prescriptions.requests.any { it.startsWith("GET /occ/v2/aldawaa/users/current/insurance/request-details") && "requestId=1002" in it } }
        jobs.waitFor {
            jobs.shows(details) && !jobs.shows("1001") && jobs.shows(activity.getString(com.kr.ui_prescription.R.string.completed)) &&
                jobs.shows("7 Tahlia Road") && jobs.shows("Al Andalus", substring = true)
        }

        // Re-ordered: the same title and photo, to the same address in a new slot.
        jobs.tapUntil(reorder) { jobs.shows("Eye drops") && !jobs.shows(reorder) }
        jobs.deliverInSlot("7 Tahlia Road", day, "17:00") { prescriptions.prescriptionRequests.size == 6 }
        val cash = prescriptions.prescriptionRequests.last()
        assertEquals(listOf("cash", me, "Eye drops"), listOf(cash.type, cash.customer, cash.title))
        assertTrue(isPicture(cash.sent!!.getString("attachment1")))
        assertEquals("17:00-21:00", cash.sent!!.getString("deliverySlotTime"))
        jobs.waitForText(activity.getString(com.kr.ui_prescription.R.string.prescription_request_success))

        // Back to my requests: the Wasfaty tab holds my Wasfaty request; the insurance tab's request shows its member
        // (its row: the national id and the company) and is re-ordered for the same member.
        jobs.tap(activity.getString(com.kr.components.R.string.back_to_home))
        composeRule.openMyAccount(activity, jobs.server)
        composeRule.clickText(activity.getString(com.kr.ui_personalinfo.R.string.e_prescription))
        // The re-ordered request's row counts the photo it was sent with.
        val oneImage = "1 " + activity.getString(com.kr.ui_prescription.R.string.attached_image)
        jobs.waitFor { composeRule.onAllNodes(hasText(cash.id) and hasText(oneImage, substring = true)).fetchSemanticsNodes().isNotEmpty() }
        jobs.tapUntil(activity.getString(com.kr.ui_prescription.R.string.wasfaty)) { jobs.shows("2001") }
        assertFalse(jobs.shows("1001"))
        jobs.tapUntil(activity.getString(com.kr.ui_prescription.R.string.insurance)) { jobs.shows("3001") }
        jobs.waitForText("2087654321 - Tawuniya", substring = true)
        jobs.tapUntil("3001") { jobs.shows(details) }
        jobs.waitFor { jobs.shows("Sara Ahmed", substring = true) && jobs.shows("2087654321", substring = true) }
        jobs.tapUntil(reorder) { !jobs.shows(reorder) }
        // The re-order form's company field holds the member's company.
        jobs.waitFor { composeRule.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.EditableText, AnnotatedString("Tawuniya"))).fetchSemanticsNodes().isNotEmpty() }
        jobs.deliverInSlot("7 Tahlia Road", day, "17:00") { prescriptions.prescriptionRequests.size == 7 }
        val insurance = prescriptions.prescriptionRequests.last()
        assertEquals(listOf("insurance", me), listOf(insurance.type, insurance.customer))
        val again = insurance.sent!!.getJSONObject("member")
        assertEquals(listOf("TAWN", "2087654321", "Sara Ahmed"), listOf(again.getString("insuranceCompanyId"), again.getString("nationalId"), again.getString("name")))
        assertTrue(isPicture(insurance.sent!!.getString("attachment1")))
    }

    private fun isPicture(base64: String) =
        javax.imageio.ImageIO.read(java.io.ByteArrayInputStream(android.util.Base64.decode(base64, android.util.Base64.DEFAULT))) != null

    /** A prescription's photo as the app sends it: a small PNG, base64. */
    private fun photo(): String {
        val image = java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB).apply { setRGB(1, 1, 0x3366cc) }
        val bytes = java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(image, "png", it) }.toByteArray()
        return java.util.Base64.getEncoder().encodeToString(bytes)
    }
}
