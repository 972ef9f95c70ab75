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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import standin.ClinicsStandInServer
import standin.health

/**
 * A signed-in customer opens the clinics from the care services, books an appointment
 * (city, pharmacy, slot, confirm), sees it among the upcoming ones and cancels it; or moves a booked one to another slot.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = SignInHelper.PHONE_SCREEN)
class ClinicAppointmentTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()
    private val jobs = HealthJobs(composeRule)

    @After
    fun stop() = jobs.stop()

    /** Taps the first appointment's icon [description] until [shown] holds (a tap while the list still composes can be lost): again every 2 s. */
    private fun tapIconUntil(description: String, shown: () -> Boolean) {
        var tapped = 0L
        jobs.waitFor {
            if (!shown() && System.currentTimeMillis() - tapped > 2_000) {
                runCatching { composeRule.onAllNodes(hasContentDescription(description), useUnmergedTree = true).onFirst().performClick() }
                tapped = System.currentTimeMillis()
            }
            shown()
        }
    }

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
        tapIconUntil("delete") { jobs.shows(activity.getString(com.kr.ui_clinics.R.string.delete)) }
        jobs.tap(activity.getString(com.kr.ui_clinics.R.string.delete))
        jobs.waitFor { clinics.appointments.isEmpty() && !jobs.shows(booked.date) }
    }

    @Test
    fun movesABookedAppointmentToAnotherSlot() {
        jobs.startSignedIn()
        val clinics = jobs.clinics
        val activity = jobs.activity
        // The customer's appointment today at the first slot (the clinics know a patient by calling code and mobile number).
        val phone = "966" + jobs.server.users.getValue(SignInHelper.EMAIL).mobileNumber
        val today = java.time.LocalDate.now().toString()
        val old = "${today}T${clinics.slotTimes[0]}:00"
        clinics.appointments.add(ClinicsStandInServer.Appointment(701, phone.takeLast(7).toInt(), phone, 12, old, ""))

        jobs.openClinics()
        jobs.waitForText(old)
        // Its edit button opens the slots of its pharmacy's day: the booked slot is not offered, the third one is chosen.
        val continueText = activity.getString(com.kr.ui_clinics.R.string.continue_)
        tapIconUntil("edit") { jobs.shows(clinics.slotTimes[2]) }
        assertFalse(jobs.shows(clinics.slotTimes[0]))
        jobs.tapUntil(clinics.slotTimes[2]) {
            composeRule.onAllNodes(hasText(clinics.slotTimes[2]) and isSelected()).fetchSemanticsNodes().isNotEmpty()
        }
        jobs.tapUntil(continueText) { jobs.shows(activity.getString(com.kr.ui_clinics.R.string.customer_details)) }
        jobs.tap(continueText)
        jobs.waitForText(activity.getString(com.kr.ui_clinics.R.string.booking_is_completed))
        val moved = "${today}T${clinics.slotTimes[2]}:00"
        assertEquals(listOf(701 to moved), clinics.appointments.map { it.id to it.date })

        // Back to the clinics home: the appointment at its new time.
        jobs.back()
        jobs.idle()
        if (!jobs.shows(activity.getString(com.kr.ui_clinics.R.string.booknow_title))) jobs.openClinics()
        jobs.waitForText(moved)
        assertFalse(jobs.shows(old))
    }
}
