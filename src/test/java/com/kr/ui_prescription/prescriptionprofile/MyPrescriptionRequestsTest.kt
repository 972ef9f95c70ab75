package com.kr.ui_prescription.prescriptionprofile

import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.HealthJobs
import com.kr.aldawaa.SignInHelper
import com.kr.aldawaa.clickText
import com.kr.aldawaa.openMyAccount
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.PrescriptionStandInServer.PrescriptionRequest

/** N9: my prescription requests, by type, from my account; one request's details. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = SignInHelper.PHONE_SCREEN)
class MyPrescriptionRequestsTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()
    private val jobs = HealthJobs(composeRule)

    @After
    fun stop() = jobs.stop()

    @Test
    fun showsMyRequestsByTypeAndARequestsDetails() {
        jobs.startSignedIn()
        val prescriptions = jobs.prescriptions
        val activity = jobs.activity
        val me = SignInHelper.EMAIL
        prescriptions.prescriptionRequests.addAll(
            listOf(
                PrescriptionRequest("1001", me, "cash", "2026-12-01", "pending", "Antibiotics", "Please call first"),
                PrescriptionRequest("1002", me, "cash", "2026-12-05", "completed", "Eye drops", ""),
                PrescriptionRequest("2001", me, "wasfaty", "2026-12-07", "pending", "Wasfaty 77810", ""),
                PrescriptionRequest("9001", "other@example.com", "cash", "2026-12-02", "pending", "Vitamins", "")
            )
        )

        composeRule.openMyAccount(activity, jobs.server)
        composeRule.clickText(activity.getString(com.kr.ui_personalinfo.R.string.e_prescription))

        // The cash requests (the first tab): mine, not another customer's, not my Wasfaty one.
        jobs.waitFor { jobs.shows("1001") && jobs.shows("1002") }
        assertFalse(jobs.shows("9001"))
        assertFalse(jobs.shows("2001"))

        // One request's details, as the stand-in gives them: its status.
        jobs.tapUntil("1002") { prescriptions.requests.any { it.startsWith("GET /occ/v2/aldawaa/users/current/insurance/request-details") && "requestId=1002" in it } }
        jobs.waitFor {
            jobs.shows(activity.getString(com.kr.ui_prescription.R.string.prescription_details)) && !jobs.shows("1001") &&
                jobs.shows(activity.getString(com.kr.ui_prescription.R.string.completed))
        }

        // Back, the Wasfaty tab: my Wasfaty request.
        jobs.back()
        jobs.tapUntil(activity.getString(com.kr.ui_prescription.R.string.wasfaty)) { jobs.shows("2001") }
        assertFalse(jobs.shows("1001"))
    }
}
