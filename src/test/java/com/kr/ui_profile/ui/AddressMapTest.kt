package com.kr.ui_profile.ui

import android.Manifest
import android.app.Application
import android.location.LocationManager
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.maps.model.LatLng
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.GeocoderHost
import com.kr.aldawaa.LocationHost
import com.kr.aldawaa.MapsHost
import com.kr.aldawaa.SignInHelper
import com.kr.aldawaa.openAddressBook
import com.kr.aldawaa.pump
import com.kr.aldawaa.scrollTo
import com.kr.aldawaa.shows
import com.kr.aldawaa.waitForText
import com.kr.aldawaa.waitUntilShown
import com.kr.ui_profile.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * A new address from the current location and the map. The form's "use my location" opens the map at the
 * device's position (played by LocationHost) with that place's street; a tap on the map moves the pin to another
 * place, whose street and point the form then takes, and the stand-in keeps the address in that place's district;
 * a pin outside the service area gets the app's out-of-service message.
 */
@RunWith(AppTestRunner::class)
class AddressMapTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    private fun tap(text: String) {
        composeRule.scrollTo(text)
        val node = composeRule.onAllNodesWithText(text, useUnmergedTree = true)[0]
        runCatching { node.performScrollTo() }
        composeRule.pump(200)
        node.performClick()
        composeRule.pump()
    }

    @Test
    fun savesAnAddressPickedOnTheMapFromTheCurrentLocation() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        val home = LatLng(24.6955, 46.6845)
        val picked = LatLng(24.8125, 46.6140)
        LocationHost.position = home
        GeocoderHost.place("9 Olaya Street", "Olaya", "Riyadh", home)
        GeocoderHost.place("15 King Fahd Road", "Al Malqa", "Riyadh", picked)
        val server = SignInHelper.startCommerce()
        try {
            SignInHelper.signIn(composeRule, server).use { scenario ->
                val activity = SignInHelper.activityOf(scenario)
                composeRule.openAddressBook(activity, server)
                tap(activity.getString(R.string.add_new_address))
                composeRule.waitForText(activity.getString(R.string.Title_Home_Work))

                // The map opens where the device is, with that place's street.
                tap(activity.getString(R.string.use_my_location))
                composeRule.waitUntilShown { MapsHost.maps.isNotEmpty() && composeRule.shows("9 Olaya Street") }
                assertEquals(home, MapsHost.maps.last().camera.target)

                // A tap on the map moves the pin to another place.
                MapsHost.maps.last().click(picked)
                composeRule.waitForText("15 King Fahd Road")
                tap("Set Location")

                // The form takes the place; the stand-in places its point in Riyadh's Al Malqa.
                composeRule.waitUntilShown { composeRule.shows("15 King Fahd Road") && composeRule.shows("Riyadh") && composeRule.shows("Al Malqa") }
                tap("Work")
                composeRule.waitUntilShown { composeRule.onAllNodes(hasText("501234567") and hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
                tap(activity.getString(R.string.save))

                composeRule.waitForText("12 Olaya Street")
                composeRule.scrollTo("15 King Fahd Road")
                val address = server.accounts.getValue("customer@example.com").getJSONArray("addresses").getJSONObject(2)
                assertEquals("15 King Fahd Road", address.getString("line1"))
                assertEquals("RUH-MLQ", address.getString("area"))
                assertEquals(picked.latitude, address.getDouble("latitude"), 1e-6)
            }
        } finally {
            server.stop()
        }
    }

    @Test
    fun aPinOutsideTheServiceAreaGetsTheOutOfServiceMessage() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        val desert = LatLng(20.5, 48.5)
        LocationHost.position = LatLng(24.6955, 46.6845)
        GeocoderHost.place("1 Desert Road", "Rub al Khali", "Sharurah", desert)
        val server = SignInHelper.startCommerce()
        try {
            SignInHelper.signIn(composeRule, server).use { scenario ->
                val activity = SignInHelper.activityOf(scenario)
                composeRule.openAddressBook(activity, server)
                tap(activity.getString(R.string.add_new_address))
                composeRule.waitForText(activity.getString(R.string.Title_Home_Work))
                tap(activity.getString(R.string.use_my_location))
                composeRule.waitUntilShown { MapsHost.maps.isNotEmpty() }

                // The pin dropped far from every delivery area: the stand-in finds no city there, and the form says so.
                MapsHost.maps.last().click(desert)
                composeRule.waitForText("1 Desert Road")
                tap("Set Location")
                composeRule.waitForText(activity.getString(R.string.out_of_service))
                assertTrue(server.requests.any { "/addresses/find-location?" in it && "latitude=20.5" in it })
            }
        } finally {
            server.stop()
        }
    }
}
