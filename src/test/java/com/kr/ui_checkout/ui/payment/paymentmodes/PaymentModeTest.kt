/*
 * Drives the guest checkout through its payment-mode step in two Robolectric tests. Each test runs
 * against a local commerce server on port 8080 and checks both the screen and the server's record
 * of the cart. The first takes a two-item cart through guest confirmation, pick-up and a pharmacy,
 * waiting at each step until the server holds the choice, then picks the pharmacy payment mode.
 * The second reaches payment through PaymentTestSupport and has the server refuse the payment-mode
 * request. Each test starts its own server and stops it in finally, so the fixed port is free for
 * the next test.
 */
package com.kr.ui_checkout.ui.payment.paymentmodes

import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.CartTestSupport
import com.kr.aldawaa.PaymentTestSupport
import com.kr.aldawaa.ui.nested.MainActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.CommerceStandInServer
import standin.checkoutOf

/** The payment modes offered for a pick-up order; the one chosen is the cart's. */
// A phone-sized screen, so the cart's items and its checkout bar don't overlap.
@Config(qualifiers = "w400dp-h900dp")
@RunWith(AppTestRunner::class)
class PaymentModeTest {

    /**
     * The empty rule starts no activity; it only gives the support helpers access to the Compose
     * nodes of the activity launched below.
     */
    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun aGuestChoosesToPayInThePharmacy() {
        val server = CommerceStandInServer(8080, "stand-in-client", "stand-in-secret").start()
        val support = CartTestSupport(composeRule)
        try {
            // use closes the scenario when the block ends, before finally stops the server.
            ActivityScenario.launch(MainActivity::class.java).use { scenario ->
                lateinit var activity: MainActivity
                scenario.onActivity { activity = it }
                val cart = support.openGuestCart(activity, server, "100001" to 1, "100002" to 1)
                support.confirmGuest(activity, server, "Sami", "555000111")
                support.choosePickup(activity)
                support.choosePharmacy("Jeddah", "Al Rawdah", "Rawdah Pharmacy")
                // Continuing before the server holds the pharmacy would move on from a pick-up
                // that may not yet be saved.
                support.waitFor { server.checkoutOf(cart).pickupStore == "Rawdah Pharmacy" }
                support.waitForCartReadAfter(server, "PUT /occ/v2/aldawaa/users/anonymous/carts/${cart.guid}/delivery/pos")
                support.click(activity.getString(com.kr.ui_checkout.R.string.continue_btn))

                // Pay-in-pharmacy is offered for a pick-up; cash on delivery is not.
                support.waitForText("Pay in the pharmacy")
                assertFalse(support.shows("Cash on delivery"))
                support.click("Pay in the pharmacy")
                // "pis" is the code the server records for the pharmacy payment mode.
                support.waitFor { server.checkoutOf(cart).paymentMode == "pis" }
                support.waitForCartReadAfter(server, "PUT /occ/v2/aldawaa/users/anonymous/carts/${cart.guid}/paymentmode")
            }
        } finally {
            server.stop()
        }
    }

    @Test
    fun aGuestIsToldWhenThePaymentModeIsRefused() {
        val server = CommerceStandInServer(8080, "stand-in-client", "stand-in-secret").start()
        val support = PaymentTestSupport(composeRule)
        try {
            ActivityScenario.launch(MainActivity::class.java).use { scenario ->
                lateinit var activity: MainActivity
                scenario.onActivity { activity = it }
                val cart = support.guestToPayment(activity, server, "555000112", "100001" to 1, "100002" to 1)
                // The guest's token has expired by the time the mode is chosen: the server's reason is shown.
                server.expiredTokenAt += "PUT /occ/v2/aldawaa/users/anonymous/carts/${cart.guid}/paymentmode"
                support.cart.click("Pay in the pharmacy")
                support.cart.waitForText("Access token expired")
                // The refused request leaves the cart with no payment mode at all.
                assertNull(server.checkoutOf(cart).paymentMode)
            }
        } finally {
            server.stop()
        }
    }
}
