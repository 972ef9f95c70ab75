package com.kr.ui_clinics.ui

import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.HealthJobs
import com.kr.aldawaa.SignInHelper
import org.robolectric.annotation.Config
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import standin.health

/**
 * O1, O3, O5: a signed-in customer opens the clinics from the care services, books an appointment
 * (city, pharmacy, slot, confirm), sees it among the upcoming ones and cancels it.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = SignInHelper.PHONE_SCREEN)
class ClinicAppointmentTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()
    private val jobs = HealthJobs(composeRule)

    @After
    fun stop() = jobs.stop()

    @Test
    fun booksSeesAndCancelsAnAppointment() {
        jobs.startSignedIn()
        val clinics = jobs.clinics
        val health = jobs.server.health
        val lang = jobs.lang
        val clinicLang = if (lang == "en") "english" else "arabic"
        val activity = jobs.activity
        val riyadh = clinics.cities.first { it.id == 1 }.name.getValue(clinicLang)
        val malqa = clinics.pharmacies.first { it.id == 12 }

        fun openClinics() = jobs.openClinics()
        openClinics()

        // No appointment yet: the clinics home asks the stand-in for the customer's appointments.
        jobs.waitFor { clinics.requests.any { it.startsWith("POST /GetPatientAppointment") } }
        val selectCity = activity.getString(com.kr.ui_clinics.R.string.select_city)
        val selectPharmacy = activity.getString(com.kr.ui_clinics.R.string.select_pharmacy)
        val continueText = activity.getString(com.kr.ui_clinics.R.string.continue_)
        jobs.tapUntil(activity.getString(com.kr.ui_clinics.R.string.booknow_title)) { jobs.shows(selectCity) }

        // A city (its menu opens once the stand-in's cities came), then one of its clinic pharmacies.
        jobs.tapUntil(selectCity) { jobs.shows(riyadh) }
        jobs.tapUntil(riyadh) { clinics.requests.any { it.startsWith("POST /GetPharamciesCity") && "\"CityId\":1" in it } }
        jobs.tapUntil(selectPharmacy) { jobs.shows(malqa.name.getValue(clinicLang)) }
        jobs.tapUntil(malqa.name.getValue(clinicLang)) { !jobs.shows(selectPharmacy) }
        jobs.tapUntil(continueText) { jobs.shows(clinics.slotTimes[1]) }

        // The pharmacy's free slots for the day; the second one, then confirm.
        jobs.tapUntil(clinics.slotTimes[1]) {
            composeRule.onAllNodes(hasText(clinics.slotTimes[1]) and isSelected()).fetchSemanticsNodes().isNotEmpty()
        }
        jobs.tapUntil(continueText) { jobs.shows(activity.getString(com.kr.ui_clinics.R.string.customer_details)) }
        jobs.tap(continueText)
        jobs.waitForText(activity.getString(com.kr.ui_clinics.R.string.booking_is_completed))
        assertEquals(1, clinics.appointments.size)
        val booked = clinics.appointments.single()
        assertEquals(malqa.id, booked.pharmacyId)
        assertTrue(booked.date.endsWith("T${clinics.slotTimes[1]}:00"))

        // Back to the clinics home: the appointment among the upcoming ones; cancelling it.
        jobs.back()
        jobs.idle()
        if (!jobs.shows(activity.getString(com.kr.ui_clinics.R.string.booknow_title))) openClinics()
        jobs.waitForText(booked.date)
        assertTrue(jobs.shows(malqa.name.getValue(clinicLang)))
        composeRule.onAllNodes(hasContentDescription("delete"), useUnmergedTree = true).onFirst().performClick()
        jobs.idle()
        jobs.tap(activity.getString(com.kr.ui_clinics.R.string.delete))
        jobs.waitFor { clinics.appointments.isEmpty() && !jobs.shows(booked.date) }
    }
}
