package com.kr.ui_profile.ui

import android.Manifest
import android.app.Application
import android.location.LocationManager
import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.maps.model.LatLng
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.GeocoderHost
import com.kr.aldawaa.LocationHost
import com.kr.aldawaa.MapsHost
import com.kr.aldawaa.SignInHelper
import com.kr.aldawaa.clickDescribedNear
import com.kr.aldawaa.clickText
import com.kr.aldawaa.navControllers
import com.kr.aldawaa.openAddressBook
import com.kr.aldawaa.pump
import com.kr.aldawaa.scrollTo
import com.kr.aldawaa.shows
import com.kr.aldawaa.waitForText
import com.kr.aldawaa.waitUntilShown
import com.kr.components.AddressData
import com.kr.core.Screens
import com.kr.core_domain.model.order_shared_data.CustomAddress
import com.kr.ui_profile.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * The address form, opened on a saved address from the list. A cleared address line is refused
 * as the form shows it; the changed line, postal code and phone (shown as saved) are saved and listed.
 * Also, a new address, with the place that the map screen (Google Maps, which cannot run here)
 * hands to the form as it does, is saved with its type and title and listed.
 */
@RunWith(AppTestRunner::class)
class AddressFormTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    private fun replaceField(shown: String, text: String) {
        composeRule.waitUntilShown { composeRule.onAllNodes(hasText(shown) and hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        composeRule.onAllNodes(hasText(shown) and hasSetTextAction())[0].performTextReplacement(text)
        composeRule.pump()
    }

    @Test
    fun editsAnAddressThroughTheForm() {
        val server = SignInHelper.startCommerce()
        try {
            SignInHelper.signIn(composeRule, server).use { scenario ->
                val activity = SignInHelper.activityOf(scenario)
                composeRule.openAddressBook(activity, server)
                // Location switched off: the form's fix would come from Play services, which this machine lacks.
                shadowOf(activity.getSystemService(LocationManager::class.java)).setLocationEnabled(false)
                composeRule.clickDescribedNear("7 Tahlia Road", "edit addresses")

                // The form, filled from the address: the stand-in's address types, its city and district.
                composeRule.waitForText(activity.getString(R.string.add_new_address))
                composeRule.waitUntilShown { composeRule.shows("Home") && composeRule.shows("Jeddah") && composeRule.shows("Al Andalus") }
                composeRule.pump(1000)

                // A cleared address line is refused.
                replaceField("7 Tahlia Road", "")
                composeRule.clickText(activity.getString(R.string.save))
                composeRule.waitForText(activity.getString(R.string.invalid_address))

                replaceField(activity.getString(R.string.address), "9 Corniche Road")
                replaceField("23326", "23327")
                // The address's saved phone, changed.
                replaceField("501234567", "551234567")
                composeRule.clickText(activity.getString(R.string.save))

                // Back on the list, as the stand-in now holds it.
                composeRule.waitForText("12 Olaya Street")
                composeRule.scrollTo("9 Corniche Road")
                composeRule.scrollTo("Jeddah , Al Andalus , 23327")
                composeRule.scrollTo("+966551234567")
                val address = server.accounts.getValue("customer@example.com").getJSONArray("addresses").getJSONObject(1)
                assertEquals("9 Corniche Road", address.getString("line1"))
                assertEquals("23327", address.getString("postalCode"))
                assertEquals("551234567", address.getString("phone"))
            }
        } finally {
            server.stop()
        }
    }

    @Test
    fun savesANewAddressAtThePlacePickedOnTheMap() {
        val server = SignInHelper.startCommerce()
        try {
            SignInHelper.signIn(composeRule, server).use { scenario ->
                val activity = SignInHelper.activityOf(scenario)
                composeRule.openAddressBook(activity, server)
                shadowOf(activity.getSystemService(LocationManager::class.java)).setLocationEnabled(false)
                composeRule.clickText(activity.getString(R.string.add_new_address))
                composeRule.waitForText(activity.getString(R.string.Title_Home_Work))

                // The form's location card replaces it by the map screen (Google Maps cannot run here), whose pick
                // replaces that by a form opened with the picked address and place: the test makes that pick.
                val nav = activity.navControllers().first { it.currentBackStackEntry?.destination?.route?.startsWith(Screens.ADD_NEW_ADDRESS_SCREEN.name) == true }
                nav.popBackStack()
                nav.navigate(
                    "${Screens.ADD_NEW_ADDRESS_SCREEN.name}/{address}/{customerAddress}/false/${Screens.ADDRESSES_SCREEN.name}"
                        .replace("{address}", addressDataToJsonString(AddressData("15 King Fahd Road", LatLng(24.8125, 46.6140))))
                        .replace("{customerAddress}", customerToJsonString(CustomAddress()))
                )
                shadowOf(Looper.getMainLooper()).idle()

                // The stand-in places the point in Riyadh's Al Malqa; the line comes from the map.
                composeRule.waitUntilShown { composeRule.shows("15 King Fahd Road") && composeRule.shows("Riyadh") && composeRule.shows("Al Malqa") }
                // The type chip also names the address; the name is changed.
                composeRule.clickText("Work")
                replaceField("Work", "Office")
                composeRule.waitUntilShown { composeRule.onAllNodes(hasText("501234567") and hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
                composeRule.clickText(activity.getString(R.string.save))

                composeRule.waitForText("12 Olaya Street")
                composeRule.scrollTo("15 King Fahd Road")
                val address = server.accounts.getValue("customer@example.com").getJSONArray("addresses").getJSONObject(2)
                assertEquals("15 King Fahd Road", address.getString("line1"))
                assertEquals("WORK", address.getString("type"))
                assertEquals("RUH-MLQ", address.getString("area"))
                assertEquals("501234567", address.getString("phone"))
            }
        } finally {
            server.stop()
        }
    }

    @Test
    fun editsAnAddressWhoseLineHasASlashAndPicksItOnTheMap() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        val home = LatLng(24.6955, 46.6845)
        LocationHost.position = home
        GeocoderHost.place("Building 12/3 Olaya", "Olaya", "Riyadh", home)
        val server = SignInHelper.startCommerce()
        try {
            // A saved line with a "/", which the routes to the form must keep within one path segment.
            server.accounts.getValue("customer@example.com").getJSONArray("addresses").getJSONObject(1).put("line1", "Building 12/3 Olaya")
            val lineInForm = { composeRule.onAllNodes(hasText("Building 12/3 Olaya") and hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
            SignInHelper.signIn(composeRule, server).use { scenario ->
                val activity = SignInHelper.activityOf(scenario)
                composeRule.openAddressBook(activity, server)
                composeRule.clickDescribedNear("Building 12/3 Olaya", "edit addresses")
                composeRule.waitUntilShown { lineInForm() }

                // The map opens where the device is, at that building; its button hands the place back to the form.
                composeRule.clickText(activity.getString(R.string.use_my_location))
                composeRule.waitUntilShown { MapsHost.maps.isNotEmpty() && composeRule.shows("Building 12/3 Olaya") && !lineInForm() }
                composeRule.clickText("Set Location")
                composeRule.waitUntilShown { lineInForm() && composeRule.shows("Riyadh") && composeRule.shows("Olaya") }
            }
        } finally {
            server.stop()
        }
    }
}
