package com.kr.ui_clinics.ui

import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.HealthJobs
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

        fun openClinics() {
            jobs.tap(activity.getString(com.kr.components.R.string.service))
            jobs.tapScrolled(health.serviceGroups[2].title.getValue(lang))
            jobs.tap(health.serviceBanners.getValue("clinicBanner").title.getValue(lang))
        }
        openClinics()

        // No appointment yet: the clinics home asks the stand-in for the customer's appointments.
        jobs.waitFor { clinics.requests.any { it.startsWith("POST /GetPatientAppointment") } }
        jobs.tap(activity.getString(com.kr.ui_clinics.R.string.booknow_title))

        // A city, then one of its clinic pharmacies.
        jobs.tap(activity.getString(com.kr.ui_clinics.R.string.select_city))
        jobs.tap(riyadh)
        jobs.tap(activity.getString(com.kr.ui_clinics.R.string.select_pharmacy))
        jobs.tap(malqa.name.getValue(clinicLang))
        jobs.tap(activity.getString(com.kr.ui_clinics.R.string.continue_))

        // The pharmacy's free slots for the day; the second one, then confirm.
        jobs.tap(clinics.slotTimes[1])
        jobs.tap(activity.getString(com.kr.ui_clinics.R.string.continue_))
        jobs.tap(activity.getString(com.kr.ui_clinics.R.string.continue_))
        jobs.waitForText(activity.getString(com.kr.ui_clinics.R.string.booking_is_completed))
        assertEquals(1, clinics.appointments.size)
        val booked = clinics.appointments.single()
        assertEquals(malqa.id, booked.pharmacyId)
        assertTrue(booked.date.endsWith("T${clinics.slotTimes[1]}:00"))

        // Back leads home; the clinics home again: the appointment among the upcoming ones; cancelling it.
        jobs.back()
        openClinics()
        jobs.waitForText(booked.date)
        assertTrue(jobs.shows(malqa.name.getValue(clinicLang)))
        composeRule.onAllNodes(hasContentDescription("delete"), useUnmergedTree = true).onFirst().performClick()
        jobs.idle()
        jobs.tap(activity.getString(com.kr.ui_clinics.R.string.delete))
        jobs.waitFor { clinics.appointments.isEmpty() && !jobs.shows(booked.date) }
    }
}
