/*
 * Tests pick-up by device location. Permissions, the location provider, a device position and
 * geocoder places are set up before the activity launches. The app opens the map at that position
 * and shows its street; a tap on the map moves the pin, which shows the pin's street. Saving the
 * pin makes the app ask the server for pharmacies near it. The test then checks that the server's
 * checkout holds the nearest pharmacy and that the by-gps query carried the pin's coordinates.
 */
package com.kr.ui_checkout.ui.pickup

import android.Manifest
import android.app.Application
import android.location.LocationManager
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.maps.model.LatLng
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.CartTestSupport
import com.kr.aldawaa.GeocoderHost
import com.kr.aldawaa.LocationHost
import com.kr.aldawaa.MapsHost
import com.kr.aldawaa.ui.nested.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.CommerceStandInServer
import standin.checkoutOf

/**
 * Pick-up by my location and a pin. "Use my location" opens the map at the device's position (played by
 * LocationHost); the pin moved with a tap on the map and saved, the stand-in finds the pick-up pharmacies near it
 * and the nearest is the cart's.
 */
@Config(qualifiers = "w400dp-h900dp")
@RunWith(AppTestRunner::class)
class PickupNearMeTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun aGuestPicksUpNearThePinMovedFromTheirLocation() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Both location permissions are granted and the provider enabled on the shadow
        // LocationManager before launch.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        // here is the device's position; pin is the point tapped on the map afterwards.
        val here = LatLng(24.6950, 46.6850)
        val pin = LatLng(24.6640, 46.7320)
        LocationHost.position = here
        // Each place ties a street, area and city to a point, so the app can show "Olaya Street"
        // for here and "Salah Al Din Road" for the pin.
        GeocoderHost.place("Olaya Street", "Olaya", "Riyadh", here)
        GeocoderHost.place("Salah Al Din Road", "Malaz", "Riyadh", pin)
        val server = CommerceStandInServer(8080, "stand-in-client", "stand-in-secret").start()
        val support = CartTestSupport(composeRule)
        try {
            ActivityScenario.launch(MainActivity::class.java).use { scenario ->
                lateinit var activity: MainActivity
                scenario.onActivity { activity = it }
                val cart = support.openGuestCart(activity, server, "100003" to 1)
                support.confirmGuest(activity, server, "Lina", "501112233")
                support.choosePickup(activity)

                support.click(activity.getString(com.kr.components.R.string.use_my_location))
                support.waitForText("Olaya Street")
                // The most recently created map must be centred on the device position.
                assertEquals(here, MapsHost.maps.last().camera.target)
                // Stands in for a user's tap at the pin's coordinates, which moves the pin there.
                MapsHost.maps.last().click(pin)
                support.waitForText("Salah Al Din Road")
                support.click(activity.getString(com.kr.components.R.string.save_selected_location))

                // Malaz's pharmacy is the nearest to the pin.
                support.waitFor { server.checkoutOf(cart).pickupStore == "Malaz Pharmacy" }
                // The match is on substrings, so "latitude=24.664" accepts 24.664 as well as
                // 24.6640 in the request.
                assertTrue(server.requests.any { "/clickAndCollect/pos/by-gps" in it && "latitude=24.664" in it && "longitude=46.732" in it })
                support.waitForText("Malaz Pharmacy")
            }
        } finally {
            // Runs even when an assertion fails, freeing port 8080 for the next test.
            server.stop()
        }
    }
}
