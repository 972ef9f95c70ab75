/*
 * Grants location permissions, turns the location provider on and sets LocationHost's position
 * before start(), so the locator opens with a map. The test picks the city by typing its first
 * three letters into the second text field and tapping the suggestion. It then waits until the
 * newest map holds exactly the markers of stores S101 to S103. Next it clicks the S103 marker and
 * checks that the dialog card shows only that store, and finally it taps the card's phone text to
 * close it. inCard matches text only inside a dialog, so the same names in the list behind it do
 * not count.
 */
package com.kr.ui_storelocator

import android.Manifest
import android.app.Application
import android.location.LocationManager
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.maps.model.LatLng
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.HealthJobs
import com.kr.aldawaa.LocationHost
import com.kr.aldawaa.MapsHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import standin.health

/**
 * The store locator's map. A city's stores stand on the map as markers at the stand-in's points; a tapped
 * marker opens that pharmacy's card, and a tap on the card closes it.
 */
@RunWith(AppTestRunner::class)
class StoreLocatorMapTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()
    private val jobs = HealthJobs(composeRule)

    @After
    fun stop() = jobs.stop()

    /**
     * fetchSemanticsNodes takes a snapshot of the current matches, so this returns false instead
     * of failing when nothing matches, which lets waitFor poll it and assertions negate it.
     */
    private fun inCard(text: String) =
        composeRule.onAllNodes(hasText(text) and hasAnyAncestor(isDialog()), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun marksTheCitysStoresAndOpensTheTappedOnesCard() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        // Set before start(), like the permission grant and the enabled provider, so all three are
        // in place when the app launches.
        LocationHost.position = LatLng(24.6920, 46.6850)
        jobs.start()
        val server = jobs.server
        val health = server.health
        fun store(code: String) = health.stores.first { it.name == code }

        jobs.tap(jobs.activity.getString(com.kr.components.R.string.service))
        jobs.tap(health.serviceGroups[0].title.getValue(jobs.lang))
        jobs.tap(health.serviceBanners.getValue("storeLocatorBanner").title.getValue(jobs.lang))
        jobs.waitForText(jobs.activity.getString(R.string.find_nearest_store))
        jobs.waitFor { MapsHost.maps.isNotEmpty() }

        // A city: a marker at each of its stores.
        val riyadh = server.cities.first { it.code == "RUH" }.name.getValue(jobs.lang)
        val fields = composeRule.onAllNodes(hasSetTextAction(), useUnmergedTree = true)
        // The field indexes used below need at least three text fields, and the city is typed into
        // the second one.
        jobs.waitFor { fields.fetchSemanticsNodes().size >= 3 }
        fields[1].performTextInput(riyadh.take(3))
        jobs.tap(riyadh)
        // Taken after the city tap, as the most recently added map.
        val map = MapsHost.maps.last()
        val riyadhStores = listOf("S101", "S102", "S103").map { LatLng(store(it).latitude, store(it).longitude) }.toSet()
        // Comparing sets ignores marker order, and the wait ends only when the positions equal
        // exactly those three stores, so an extra or missing marker keeps it waiting.
        jobs.waitFor { map.markers.map { it.position }.toSet() == riyadhStores }

        // A tapped marker: that pharmacy's card.
        map.clickMarker(LatLng(store("S103").latitude, store("S103").longitude))
        jobs.waitFor { inCard(store("S103").displayName.getValue(jobs.lang)) && inCard(store("S103").phone) }
        // Another store in the same city must not appear in the card, so the card is about one
        // store only.
        assertEquals(false, inCard(store("S101").displayName.getValue(jobs.lang)))

        // A tap on the card closes it.
        composeRule.onAllNodes(hasText(store("S103").phone) and hasAnyAncestor(isDialog()), useUnmergedTree = true).onFirst().performClick()
        // The phone text leaving the dialog subtree shows that the card has closed.
        jobs.waitFor { !inCard(store("S103").phone) }
    }
}
