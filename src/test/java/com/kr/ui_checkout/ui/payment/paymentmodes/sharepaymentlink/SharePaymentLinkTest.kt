/*
 * Tests the share-payment-link mode for a guest at the payment step, against a local commerce
 * server. In the first test, choosing the mode and placing the order makes the server issue an
 * invoice link and record an order. The test then reads back the started chooser intent and checks
 * that it shares that link. In the second test, the server refuses the invoice request with an
 * expired token, so only the error shows and no order is recorded.
 */
package com.kr.ui_checkout.ui.payment.paymentmodes.sharepaymentlink

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.PaymentTestSupport
import com.kr.aldawaa.ui.nested.MainActivity
import com.kr.ui_checkout.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.CommerceStandInServer
import standin.cartState
import standin.paymentState

/**
 * A guest shares a payment link for someone else to pay: the stand-in issues the link for the
 * cart's total, the order is placed to be paid through it, and the share sheet is started with the link
 * (the test reads the started share intent back).
 */
@Config(qualifiers = "w400dp-h900dp")
@RunWith(AppTestRunner::class)
class SharePaymentLinkTest {

    /**
     * The empty rule starts no activity; ActivityScenario launches MainActivity and the helper
     * finds nodes through this rule.
     */
    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun aGuestSharesAPaymentLink() {
        val server = CommerceStandInServer(8080, "stand-in-client", "stand-in-secret").start()
        val support = PaymentTestSupport(composeRule)
        try {
            ActivityScenario.launch(MainActivity::class.java).use { scenario ->
                lateinit var activity: MainActivity
                scenario.onActivity { activity = it }
                // 2 × 22.00 + 1 × 15.75 = 59.75, the amount the link must carry.
                val cart = support.guestToPayment(activity, server, "555000444", "100002" to 2, "100003" to 1)
                // The first tap picks the link mode; the second places the order to be paid
                // through it.
                support.cart.click(activity.getString(R.string.sharepaymentlink))
                support.cart.click(activity.getString(R.string.placeordersharelink))

                support.cart.waitFor { server.cartState.orders.isNotEmpty() }
                // getValue throws if the server holds no link for this cart's guid, which fails
                // the test there.
                val link = server.paymentState.paymentLinks.getValue(cart.guid)
                // The link is built from the server's base URL, the cart's code (not its guid) and
                // the total.
                assertEquals("${server.baseUrl}invoice/${cart.code}?amount=59.75", link)
                val order = server.cartState.orders.single()
                // The order is kept under the guest's mobile and the link's payment mode.
                assertEquals("guest|555000444" to "hyperbill", order.user to order.paymentMode)

                lateinit var chooser: Intent
                support.cart.waitFor {
                    // Each call to nextStartedActivity takes one started intent off the queue
                    // until none are left. Intents that are not the chooser are dropped, and the
                    // block is true once a chooser is found.
                    generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER }?.let { chooser = it } != null
                }
                // The chooser wraps the actual send intent in its EXTRA_INTENT extra.
                val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
                assertEquals(Intent.ACTION_SEND to link, share.action to share.getStringExtra(Intent.EXTRA_TEXT))
            }
        } finally {
            server.stop()
        }
    }

    @Test
    fun aGuestIsToldWhenThePaymentLinkIsRefused() {
        val server = CommerceStandInServer(8080, "stand-in-client", "stand-in-secret").start()
        val support = PaymentTestSupport(composeRule)
        try {
            ActivityScenario.launch(MainActivity::class.java).use { scenario ->
                lateinit var activity: MainActivity
                scenario.onActivity { activity = it }
                val cart = support.guestToPayment(activity, server, "555000445", "100002" to 2, "100003" to 1)
                // The guest's token has expired by the time the link is asked for: the server's reason is shown.
                server.expiredTokenAt += "POST /occ/v2/aldawaa/users/anonymous/carts/${cart.guid}/hyperbill/invoice"
                support.cart.click(activity.getString(R.string.sharepaymentlink))
                support.cart.click(activity.getString(R.string.placeordersharelink))
                support.cart.waitForText("Access token expired")
                // The refused invoice request ends the flow before any order is placed.
                assertEquals(0, server.cartState.orders.size)
            }
        } finally {
            server.stop()
        }
    }
}
