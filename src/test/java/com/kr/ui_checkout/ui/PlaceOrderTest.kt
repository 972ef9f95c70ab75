/*
 * Launches MainActivity against a commerce server on port 8080 and builds a guest cart of two
 * products through CartTestSupport. The test then confirms the guest's contact, chooses pick-up at
 * a pharmacy and pay in the pharmacy, and places the order. After each choice it waits for the
 * server's checkout state and for the cart read that follows the matching PUT, so the screen
 * reflects the server before the next click. At the end it checks the single order, the cart's
 * removal and the success screen.
 */
package com.kr.ui_checkout.ui

import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.CartTestSupport
import com.kr.aldawaa.ui.nested.MainActivity
import com.kr.ui_checkout.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.CommerceStandInServer
import standin.cartState
import standin.checkoutOf

/** A guest's pick-up order placed; the stand-in keeps the order, the cart is gone and the success screen shows its number. */
// A phone-sized screen, so the cart's items and its checkout bar don't overlap.
@Config(qualifiers = "w400dp-h900dp")
@RunWith(AppTestRunner::class)
class PlaceOrderTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun aGuestPlacesAPickUpOrder() {
        val server = CommerceStandInServer(8080, "stand-in-client", "stand-in-secret").start()
        val support = CartTestSupport(composeRule)
        try {
            ActivityScenario.launch(MainActivity::class.java).use { scenario ->
                lateinit var activity: MainActivity
                // onActivity runs the block on the main thread and returns after it, so activity
                // is set before it is used below.
                scenario.onActivity { activity = it }
                val cart = support.openGuestCart(activity, server, "100001" to 2, "100003" to 1)
                support.confirmGuest(activity, server, "Nora", "566677788")
                support.choosePickup(activity)
                support.choosePharmacy("Riyadh", "Malaz", "Malaz Pharmacy")
                support.waitFor { server.checkoutOf(cart).pickupStore == "Malaz Pharmacy" }
                // A guest's cart is addressed by its guid under users/anonymous, not by its code
                // under users/current.
                support.waitForCartReadAfter(server, "PUT /occ/v2/aldawaa/users/anonymous/carts/${cart.guid}/delivery/pos")
                support.click(activity.getString(R.string.continue_btn))
                support.click("Pay in the pharmacy")
                support.waitFor { server.checkoutOf(cart).paymentMode == "pis" }
                support.waitForCartReadAfter(server, "PUT /occ/v2/aldawaa/users/anonymous/carts/${cart.guid}/paymentmode")

                support.click(activity.getString(R.string.place_order))
                support.waitFor { server.cartState.orders.isNotEmpty() }
                val order = server.cartState.orders.single()
                // A guest order's user is guest| followed by the mobile given to confirmGuest.
                assertEquals("guest|566677788", order.user)
                assertEquals(52.75, order.total, 0.001)
                assertEquals("Malaz Pharmacy" to "pis", order.pickupStore to order.paymentMode)
                // The server keys carts by guid; placing the order removed this one.
                assertFalse(cart.guid in server.carts)
                support.waitForText(activity.getString(R.string.order_addedd_success_title))
                support.waitForText(order.code, substring = true)
            }
        } finally {
            // Stopped in finally so that port 8080 is free for the next test even when an
            // assertion fails.
            server.stop()
        }
    }
}
