package com.kr.ui_profile.ui

import android.location.LocationManager
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.performTextReplacement
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.SignInHelper
import com.kr.aldawaa.clickDescribedNear
import com.kr.aldawaa.clickText
import com.kr.aldawaa.openMyAccount
import com.kr.aldawaa.pump
import com.kr.aldawaa.scrollTo
import com.kr.aldawaa.shows
import com.kr.aldawaa.waitForText
import com.kr.aldawaa.waitUntilShown
import com.kr.ui_profile.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * J2: the address form, opened on a saved address from the list. A cleared address line is refused
 * as the form shows it; the changed line and postal code are saved and listed.
 * (A new address needs a location that only the Google map gives; the map cannot run here.)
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
                composeRule.openMyAccount(activity, server)
                composeRule.clickText(activity.getString(com.kr.ui_personalinfo.R.string.personal_info))
                composeRule.clickText(activity.getString(com.kr.ui_personalinfo.R.string.see_all))
                composeRule.waitForText("12 Olaya Street")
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
                replaceField("0501234567", "501234567")
                composeRule.clickText(activity.getString(R.string.save))

                // Back on the list, as the stand-in now holds it.
                composeRule.waitForText("12 Olaya Street")
                composeRule.scrollTo("9 Corniche Road")
                composeRule.scrollTo("Jeddah , Al Andalus , 23327")
                val address = server.accounts.getValue("customer@example.com").getJSONArray("addresses").getJSONObject(1)
                assertEquals("9 Corniche Road", address.getString("line1"))
                assertEquals("23327", address.getString("postalCode"))
            }
        } finally {
            server.stop()
        }
    }
}
