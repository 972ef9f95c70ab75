package com.kr.ui_storelocator

import android.Manifest
import android.app.Application
import android.location.LocationManager
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.maps.model.LatLng
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.GeocoderHost
import com.kr.aldawaa.HealthJobs
import com.kr.aldawaa.LocationHost
import com.kr.aldawaa.MapsHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import standin.health

/**
 * Pharmacies near me. The store locator's "use my location" opens the map at the device's position (played
 * by LocationHost); the customer moves the pin with a tap on the map and saves it, and the locator lists the
 * stand-in's stores nearest that point.
 */
@RunWith(AppTestRunner::class)
class PharmaciesNearMeTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()
    private val jobs = HealthJobs(composeRule)

    @After
    fun stop() = jobs.stop()

    @Test
    fun listsThePharmaciesNearThePointSavedOnTheMap() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        val here = LatLng(24.6920, 46.6850)
        val malqa = LatLng(24.8070, 46.6120)
        LocationHost.position = here
        GeocoderHost.place("Olaya Street", "Olaya", "Riyadh", here)
        GeocoderHost.place("Anas Bin Malik Road", "Al Malqa", "Riyadh", malqa)
        jobs.start()
        val server = jobs.server
        val health = server.health
        fun storeName(code: String) = health.stores.first { it.name == code }.displayName.getValue(jobs.lang)

        jobs.tap(jobs.activity.getString(com.kr.components.R.string.service))
        jobs.tap(health.serviceGroups[0].title.getValue(jobs.lang))
        jobs.tap(health.serviceBanners.getValue("storeLocatorBanner").title.getValue(jobs.lang))
        jobs.waitForText(jobs.activity.getString(R.string.find_nearest_store))
        // The locator's own map shows once the device's position is known.
        jobs.waitFor { MapsHost.maps.isNotEmpty() }

        jobs.tap(jobs.activity.getString(R.string.use_my_location))
        jobs.waitForText("Olaya Street")
        assertEquals(here, MapsHost.maps.last().camera.target)
        MapsHost.maps.last().click(malqa)
        jobs.waitForText("Anas Bin Malik Road")
        jobs.tap(jobs.activity.getString(R.string.save_selected_location))

        // The stand-in's stores nearest the saved point, the nearest first, in its city and district.
        jobs.waitFor { server.requests.any { "/stores//" in it && "latitude=24.807" in it && "longitude=46.612" in it } }
        jobs.waitForText(storeName("S103"))
        val riyadh = server.cities.first { it.code == "RUH" }.name.getValue(jobs.lang)
        jobs.waitForText(riyadh)
        assertTrue(jobs.shows(health.areas.first { it.code == "RUH-MLQ" }.name.getValue(jobs.lang)))
        assertFalse(jobs.shows(storeName("S201")))
    }
}
