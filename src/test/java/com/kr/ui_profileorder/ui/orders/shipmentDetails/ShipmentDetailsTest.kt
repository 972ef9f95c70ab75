/*
 * Checks the active shipment's details screen. The shared helper signs in, opens my orders and
 * then the active shipment's details, and waits for the order number and the first product. Only
 * then does it run the test body, with the activity, while the scenario is still open. The test
 * checks each product's Arbahi points, the order number and the total, and that the details were
 * fetched by consignment code. The server is stopped in the finally block.
 */
package com.kr.ui_profileorder.ui.orders.shipmentDetails

import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.SignInHelper
import com.kr.aldawaa.clickText
import com.kr.aldawaa.openMyAccount
import com.kr.aldawaa.scrollTo
import com.kr.aldawaa.shows
import com.kr.aldawaa.waitForText
import com.kr.ui_profileorder.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.CommerceStandInServer

/** A shipment of my orders opened from the list: its products (with their Arbahi points), order and total as the stand-in answers them. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = SignInHelper.PHONE_SCREEN)
class ShipmentDetailsTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    /** Signs in, opens my orders and the active shipment's details. */
    private fun openActiveShipment(server: CommerceStandInServer, body: (android.app.Activity) -> Unit) {
        // The scenario is closed when use returns, so the body must finish its checks inside it.
        SignInHelper.signIn(composeRule, server).use { scenario ->
            val activity = SignInHelper.activityOf(scenario)
            composeRule.openMyAccount(activity, server)
            composeRule.clickText(activity.getString(com.kr.ui_personalinfo.R.string.my_orders_1))
            composeRule.waitForText("DOC-7001")
            composeRule.clickText(activity.getString(R.string.shipment_details))
            composeRule.waitForText("Order number 00010001", substring = true)
            composeRule.scrollTo("Panadol Extra 24 tablets", substring = true)
            body(activity)
        }
    }

    @Test
    fun theShipmentShowsItsProductsOrderAndTotal() {
        val server = SignInHelper.startCommerce()
        try {
            openActiveShipment(server) { activity ->
                // Each product with the Arbahi points its entry earned.
                assertTrue(composeRule.shows("51"))
                composeRule.scrollTo("Panadol Cold and Flu", substring = true)
                composeRule.scrollTo("18")
                // A missing field printed straight into the text would show as "null", so no such
                // text may appear.
                assertFalse(composeRule.shows("null"))
                assertTrue(composeRule.shows("00010001", substring = true))
                composeRule.scrollTo(activity.getString(R.string.shipment_total))
                // The total is matched as a substring, because the screen may add digits or a
                // currency sign around "84.5".
                composeRule.scrollTo("84.5", substring = true)
                // Confirms that the details screen loaded its data from the consignment endpoint
                // for DOC-7001.
                assertTrue(server.requests.any { it.startsWith("GET /occ/v2/aldawaa/users/current/consignments/DOC-7001") })
            }
        } finally {
            server.stop()
        }
    }
}
