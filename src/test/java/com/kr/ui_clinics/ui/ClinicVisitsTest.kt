package com.kr.ui_clinics.ui

import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.HealthJobs
import com.kr.aldawaa.SignInHelper
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.ClinicsStandInServer

/** A signed-in customer's past clinic visits, and one visit's details. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = SignInHelper.PHONE_SCREEN)
class ClinicVisitsTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()
    private val jobs = HealthJobs(composeRule)

    @After
    fun stop() = jobs.stop()

    @Test
    fun showsMyVisitsAndAVisitsDetails() {
        jobs.startSignedIn()
        val clinics = jobs.clinics
        val activity = jobs.activity
        // The customer's visit (the clinics know a patient by the country's calling code and the mobile number) and another patient's.
        val phone = "966" + jobs.server.users.getValue(SignInHelper.EMAIL).mobileNumber
        clinics.visits.add(
            ClinicsStandInServer.Visit(
                901, phone, 11, "2026-11-02T10:00:00", "Dr. Huda Saleh", "128/84",
                mapOf("BP2" to "126/82", "BP3" to "124/80", "AntihyperglycemicMedications" to "Metformin", "CVDSymptoms" to "None",
                    "LipidsTG" to 1.7, "LipidsLDLC" to 2.9, "LipidsNonHDLC" to 3.4, "LidpidsTestDate" to "2026-10-20",
                    "LipidLoweringTherapyReason" to "High LDL", "LipidLoweringTherapyDrugs" to "Atorvastatin")
            )
        )
        clinics.visits.add(ClinicsStandInServer.Visit(902, "966555000111", 21, "2026-11-05T11:00:00", "Dr. Omar Fahd", "140/90"))

        jobs.openClinics()
        jobs.tapUntil(activity.getString(com.kr.ui_clinics.R.string.history)) { jobs.shows("Dr. Huda Saleh") }
        assertFalse(jobs.shows("Dr. Omar Fahd"))

        // The visit's details, section by section: the pharmacy's code, the blood pressure measured.
        val healthyBehaviour = activity.getString(com.kr.ui_clinics.R.string.healthy_behaviour)
        jobs.tapUntil("Dr. Huda Saleh") { jobs.shows(healthyBehaviour) }
        jobs.tapUntil(healthyBehaviour) { jobs.shows(clinics.pharmacies.first { it.id == 11 }.code) }
        jobs.tapUntil(activity.getString(com.kr.ui_clinics.R.string.risk_assessment)) { jobs.shows("128/84") }
        // The section's other rows: the visit's further readings and therapy, as the clinic recorded them.
        jobs.waitFor { jobs.shows("126/82") && jobs.shows("124/80") && jobs.shows("Metformin") }
        assertTrue(clinics.requests.any { it.startsWith("POST /VisitDetails") && "901" in it })
    }
}
