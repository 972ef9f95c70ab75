/*
 * Drives the guest checkout against a local commerce server on port 8080 to check how the shipping
 * mode is chosen. Each test starts the server, launches MainActivity, fills a guest cart through
 * CartTestSupport, and then reads the server's own record of that cart's checkout. The first test
 * goes through contact entry and the one-time code that the server logged as sent, chooses
 * pick-up, and expects "PICKUP" to be stored. The second test marks the cart's shipping-mode PUT
 * as having an expired token, so the mode must stay unset and the server's message must be shown.
 * The server is stopped in a finally block, so it stops even when a step throws.
 */
package com.kr.ui_checkout.ui.shippingmethod

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.CartTestSupport
import com.kr.aldawaa.ui.nested.MainActivity
import com.kr.ui_checkout.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.CommerceStandInServer
import standin.cartState
import standin.checkoutOf

/** The guest chooses how to receive the order; pick-up is then the cart's, and the pharmacy choice opens. */
// A phone-sized screen, so the cart's items and its checkout bar don't overlap.
@Config(qualifiers = "w400dp-h900dp")
@RunWith(AppTestRunner::class)
class ShippingMethodTest {

    /**
     * The empty rule is bound to no activity, so it only finds the Compose content of the
     * MainActivity that each test launches itself through ActivityScenario.
     */
    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun aGuestChoosesPickUp() {
        val server = CommerceStandInServer(8080, "stand-in-client", "stand-in-secret").start()
        val support = CartTestSupport(composeRule)
        try {
            ActivityScenario.launch(MainActivity::class.java).use { scenario ->
                lateinit var activity: MainActivity
                // onActivity runs on the main thread, and this is where the activity is captured
                // that the helper calls below need in order to drive it.
                scenario.onActivity { activity = it }
                val cart = support.openGuestCart(activity, server, "100001" to 2)
                support.checkOutAsGuest(activity)
                support.enterGuestContact(activity, "Omar", "598765432")
                // The code is read from the server's map of sent codes, keyed by phone number, so
                // this wait has to pass first or getValue on the next line would throw.
                support.waitFor { server.cartState.sentOtps.containsKey("598765432") }
                support.enterCode(activity, server.cartState.sentOtps.getValue("598765432"))

                // Both of the stand-in's modes are offered; pick-up is chosen.
                support.waitForText("Home delivery")
                support.choosePickup(activity)
                // The PUT runs asynchronously, so the checkout is polled until the server has
                // stored the mode, and the assert then states the test's verdict.
                support.waitFor { server.checkoutOf(cart).shippingMode == "PICKUP" }
                assertEquals("PICKUP", server.checkoutOf(cart).shippingMode)
            }
        } finally {
            server.stop()
        }
    }

    @Test
    fun aGuestIsToldWhenPickUpIsRefused() {
        val server = CommerceStandInServer(8080, "stand-in-client", "stand-in-secret").start()
        val support = CartTestSupport(composeRule)
        try {
            ActivityScenario.launch(MainActivity::class.java).use { scenario ->
                lateinit var activity: MainActivity
                scenario.onActivity { activity = it }
                val cart = support.openGuestCart(activity, server, "100001" to 1)
                support.confirmGuest(activity, server, "Omar", "598765433")
                // The guest's token has expired by the time pick-up is chosen: the server's reason is shown.
                server.expiredTokenAt += "PUT /occ/v2/aldawaa/users/anonymous/carts/${cart.guid}/shippingmode"
                // Next is resolved from resources so that the text matches whatever locale the app
                // runs in.
                val next = activity.getString(R.string.next)
                // The pick-up option is tapped again until an enabled Next exists, because Next
                // stays disabled until a mode has been taken up.
                support.clickUntil("Pick up from a pharmacy") { composeRule.onAllNodes(hasText(next) and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
                support.click(next)
                support.waitForText("Access token expired")
                // Because the refused PUT was rejected, the checkout's mode is still null and has
                // not become "PICKUP".
                assertEquals(null, server.checkoutOf(cart).shippingMode)
            }
        } finally {
            server.stop()
        }
    }
}
