package com.kr.ui_profileorder.ui.orders.shipmentDetails

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.SignInHelper
import com.kr.aldawaa.clickText
import com.kr.aldawaa.openMyAccount
import com.kr.aldawaa.scrollTo
import com.kr.aldawaa.shows
import com.kr.aldawaa.waitForText
import com.kr.aldawaa.waitUntilShown
import com.kr.ui_profileorder.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.TrackingStandInServer

/** A shipment out for delivery, its driver from the tracking service, and a call to the driver (the dial intent). */
@RunWith(AppTestRunner::class)
@Config(qualifiers = SignInHelper.PHONE_SCREEN)
class TrackDeliveryTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun theDriverOfAShipmentOutForDeliveryIsShownAndCalled() {
        val server = SignInHelper.startCommerce()
        val tracking = TrackingStandInServer().start()
        // The active shipment is on its way.
        server.accounts.getValue(SignInHelper.EMAIL).getJSONArray("orders").getJSONObject(0)
            .getJSONArray("consignments").getJSONObject(0).put("status", "OUT_FOR_DELIVERY")
        // The status is put into the account data before signing in, so the orders the app loads
        // afterwards already carry it.
        try {
            SignInHelper.signIn(composeRule, server).use { scenario ->
                val activity = SignInHelper.activityOf(scenario)
                composeRule.openMyAccount(activity, server)
                composeRule.clickText(activity.getString(com.kr.ui_personalinfo.R.string.my_orders_1))
                composeRule.waitForText("DOC-7001")
                composeRule.clickText(activity.getString(R.string.shipment_details))
                composeRule.waitForText("Order number 00010001", substring = true)

                // The tracking tab asks the tracking service for the shipment's driver.
                composeRule.clickText(activity.getString(R.string.track_delivery))
                composeRule.waitForText("Khalid Omar")
                composeRule.scrollTo("0551230000", substring = true)
                // The request line must match exactly, with PosId equal to the order number the
                // orders list showed.
                assertTrue(tracking.requests.any { it == "GET /GetCommerceOrderDetails?PosId=DOC-7001" })

                // The footer's second icon button calls the driver.
                val name = composeRule.onAllNodesWithText("Khalid Omar", useUnmergedTree = true).fetchSemanticsNodes().first()
                // Collects, depth first in tree order, this node and any descendant that has a
                // click action and a content description that is exactly one empty string.
                fun SemanticsNode.iconButtons(): List<SemanticsNode> =
                    (if (SemanticsActions.OnClick in config && config.getOrNull(SemanticsProperties.ContentDescription) == listOf("")) listOf(this) else emptyList()) +
                        children.flatMap { it.iconButtons() }
                // Climbs from the name's node through its parents until one subtree holds at least
                // two such buttons; first throws if no ancestor does, and buttons[1] is the second
                // in tree order.
                val buttons = generateSequence(name) { it.parent }.map { it.iconButtons() }.first { it.size >= 2 }
                // Matching on the node id clicks exactly the button found above, even if other
                // nodes look the same.
                composeRule.onNode(SemanticsMatcher("call") { it.id == buttons[1].id }, useUnmergedTree = true)
                    .performClick()
                var dial: Intent? = null
                composeRule.waitUntilShown {
                    // Drains the started-activity queue until nextStartedActivity gives null,
                    // keeping the first dial intent and dropping any others.
                    dial = generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_DIAL }
                    dial != null
                }
                assertEquals("tel:0551230000", dial!!.data.toString())
                // The driver must still be shown after the call is started.
                assertTrue(composeRule.shows("Khalid Omar"))

                // With the tracking service unreachable, opening the tab again tells of the failure.
                tracking.stop()
                // The count is read before reopening, so only a toast raised afterwards ends the
                // wait.
                val toasts = ShadowToast.shownToastCount()
                // Leaving for the details tab and coming back makes the tracking tab ask the
                // service again.
                composeRule.clickText(activity.getString(R.string.shipment_details))
                composeRule.clickText(activity.getString(R.string.track_delivery))
                composeRule.waitUntilShown { ShadowToast.shownToastCount() > toasts }
            }
        } finally {
            // Both servers are stopped whether or not the body fails.
            tracking.stop()
            server.stop()
        }
    }
}
