package com.kr.ui_clinics.ui

import android.Manifest
import android.app.Application
import android.location.LocationManager
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.maps.model.LatLng
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.GeocoderHost
import com.kr.aldawaa.HealthJobs
import com.kr.aldawaa.LocationHost
import com.kr.aldawaa.MapsHost
import com.kr.aldawaa.SignInHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A clinic pharmacy near me. Booking an appointment, "use my location" opens the map at the device's
 * position (played by LocationHost); a tap on the map moves the pin, and the search lists the clinic
 * pharmacies that the clinics stand-in finds near that point; the one picked is booked.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = SignInHelper.PHONE_SCREEN)
class ClinicPharmacyNearMeTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()
    private val jobs = HealthJobs(composeRule)

    @After
    fun stop() = jobs.stop()

    @Test
    fun findsTheClinicPharmaciesNearThePointOnTheMap() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        val here = LatLng(24.6940, 46.6820)
        val malqa = LatLng(24.8040, 46.6140)
        LocationHost.position = here
        GeocoderHost.place("Olaya Street", "Olaya", "Riyadh", here)
        GeocoderHost.place("Anas Bin Malik Road", "Al Malqa", "Riyadh", malqa)
        jobs.startSignedIn()
        val clinics = jobs.clinics
        val activity = jobs.activity

        jobs.openClinics()
        val useMyLocation = activity.getString(com.kr.ui_clinics.R.string.use_my_location)
        jobs.tapUntil(activity.getString(com.kr.ui_clinics.R.string.booknow_title)) { jobs.shows(useMyLocation) }
        jobs.tap(useMyLocation)
        jobs.waitForText("Olaya Street")
        assertEquals(here, MapsHost.maps.last().camera.target)
        MapsHost.maps.last().click(malqa)
        jobs.waitForText("Anas Bin Malik Road")
        jobs.tap("بحث")

        // Near the point (each listed by its code and address): Malqa's and Olaya's clinic pharmacies; not Jeddah's.
        fun code(id: Int) = clinics.pharmacies.first { it.id == id }.code
        jobs.waitForText(activity.getString(com.kr.ui_clinics.R.string.available_pharmacies))
        jobs.waitFor { jobs.shows(code(12), substring = true) && jobs.shows(code(11), substring = true) }
        assertTrue(clinics.requests.any { it.startsWith("POST /GetNearPharamcies") && "24.804" in it && "46.614" in it })
        assertTrue(!jobs.shows(code(21), substring = true))

        // The one picked is the appointment's pharmacy: its free slots.
        composeRule.onAllNodesWithText(code(12), substring = true, useUnmergedTree = true).onFirst().performClick()
        jobs.idle()
        jobs.tapUntil(activity.getString(com.kr.ui_clinics.R.string.continue_)) { jobs.shows(clinics.slotTimes[1]) }
        assertTrue(clinics.requests.any { it.startsWith("POST /GetPharmacySchedule") && "\"PharmacyId\":12" in it })
    }
}
