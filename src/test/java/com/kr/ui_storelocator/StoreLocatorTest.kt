package com.kr.ui_storelocator

import android.Manifest
import android.app.Application
import android.content.Intent
import android.location.LocationManager
import androidx.test.core.app.ApplicationProvider
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.HealthJobs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import standin.health

/** The store locator, opened from a services group's banner: stores by city, district and pharmacy type, and directions. */
@RunWith(AppTestRunner::class)
class StoreLocatorTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()
    private val jobs = HealthJobs(composeRule)

    @After
    fun stop() = jobs.stop()

    @Test
    fun findsStoresByCityAndTypeAndGivesDirections() {
        // The device's location is off and not shared: the store locator asks to switch it on and
        // works without its map.
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(false)
        jobs.start()
        val server = jobs.server
        val health = server.health
        val lang = jobs.lang
        fun store(name: String) = health.stores.first { it.name == name }
        fun storeName(name: String) = store(name).displayName.getValue(lang)
        val fields = composeRule.onAllNodes(hasSetTextAction(), useUnmergedTree = true)

        jobs.tap(jobs.activity.getString(com.kr.components.R.string.service))
        jobs.tap(health.serviceGroups[0].title.getValue(lang))
        jobs.tap(health.serviceBanners.getValue("storeLocatorBanner").title.getValue(lang))
        jobs.waitForText(jobs.activity.getString(R.string.find_nearest_store))
        jobs.waitForText(jobs.activity.getString(com.kr.components.R.string.location_service_off))

        // A city: the stand-in's stores there, of every type.
        val riyadh = server.cities.first { it.code == "RUH" }.name.getValue(lang)
        jobs.waitFor { fields.fetchSemanticsNodes().size >= 3 }
        fields[1].performTextInput(riyadh.take(3))
        jobs.tap(riyadh)
        jobs.waitForText(storeName("S103"))
        assertTrue(jobs.shows(storeName("S101")))
        assertFalse(jobs.shows(storeName("S201")))
        assertTrue(server.requests.any { it.startsWith("GET /occ/v2/aldawaa/stores/cities/RUH") })

        // A district of that city (from the city's store areas): its stores only.
        val olaya = health.areas.first { it.code == "RUH-OLY" }.name.getValue(lang)
        jobs.waitFor { server.requests.any { it.startsWith("GET /occ/v2/aldawaa/stores/RUH/areas") } }
        fields[2].performTextInput(olaya.take(3))
        jobs.tap(olaya)
        jobs.waitFor { jobs.shows(storeName("S101")) && jobs.shows(storeName("S102")) && !jobs.shows(storeName("S103")) }
        assertTrue(server.requests.any { it.startsWith("GET /occ/v2/aldawaa/stores/area/RUH-OLY") })

        // A pharmacy type: that district's stores that offer it.
        val clinic = server.storeServices.getValue("CLINIC").getValue(lang)
        fields[0].performTextInput(clinic.take(3))
        jobs.tap(clinic)
        jobs.waitFor { jobs.shows(storeName("S102")) && !jobs.shows(storeName("S101")) && !jobs.shows(storeName("S103")) }
        assertTrue(server.requests.any { it.startsWith("GET /occ/v2/aldawaa/stores/area/RUH-OLY") && "serviceCode=CLINIC" in it })

        // Directions: a maps intent with the store's pin.
        composeRule.onAllNodesWithText(jobs.activity.getString(R.string.getDirection), useUnmergedTree = true).onFirst()
            .performScrollTo().performClick()
        jobs.idle()
        // (after the location permission request the screen made on opening)
        val started: Intent = generateSequence { shadowOf(jobs.activity).nextStartedActivityForResult?.intent }
            .first { it.action != "android.content.pm.action.REQUEST_PERMISSIONS" }
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertTrue(started.dataString!!.startsWith("geo:${store("S102").latitude},${store("S102").longitude}"))
    }
}
