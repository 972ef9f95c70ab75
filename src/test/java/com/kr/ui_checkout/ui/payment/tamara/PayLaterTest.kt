package com.kr.ui_checkout.ui.payment.tamara

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import co.aldarix.sdk.PaymentActivity
import co.aldarix.sdk.TamaraPayment
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.PaymentTestSupport
import com.kr.aldawaa.ui.nested.MainActivity
import com.kr.ui_checkout.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.CommerceStandInServer
import standin.cartState
import standin.checkoutOf
import standin.paymentState

/**
 * A guest pays a pick-up order later: the stand-in opens a pay-later order for the cart with its
 * checkout page, the app starts the pay-later SDK's checkout on it; the test plays the SDK's host
 * (its stand-in answers paid because the test set it), the app reports the status and the stand-in
 * turns the cart into an order.
 */
// Tall enough that the checkout's summary bar, fixed at the bottom, leaves the payment list's last mode (Pay later) uncovered.
@Config(qualifiers = "w400dp-h1100dp")
@RunWith(AppTestRunner::class)
class PayLaterTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun aGuestPaysLater() {
        val server = CommerceStandInServer(8080, "stand-in-client", "stand-in-secret").start()
        val support = PaymentTestSupport(composeRule)
        try {
            ActivityScenario.launch(MainActivity::class.java).use { scenario ->
                lateinit var activity: MainActivity
                scenario.onActivity { activity = it }
                val cart = support.guestToPayment(activity, server, "555000555", "100001" to 1, "100003" to 1)
                support.cart.clickUntil("Pay later") { server.checkoutOf(cart).paymentMode == "tamara" }
                support.cart.waitForCartReadAfter(server, "PUT /occ/v2/aldawaa/users/anonymous/carts/${cart.guid}/paymentmode")
                support.cart.click(activity.getString(R.string.place_order))

                // The SDK's checkout is started on the page the stand-in named for this cart's pay-later order.
                // (Other hosts' starts, made earlier, are passed over.)
                var found: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
                support.cart.waitFor {
                    found = generateSequence { shadowOf(activity).nextStartedActivityForResult }
                        .firstOrNull { it.intent.component?.className == PaymentActivity::class.java.name }
                    found != null
                }
                val started = found!!
                assertEquals(23314, started.requestCode)
                assertEquals("${server.baseUrl}paylater/TMR-${cart.code}", started.intent.getStringExtra("co.aldarix.sdk.URL"))
                TamaraPayment.result = 101
                val sdk = Robolectric.buildActivity(PaymentActivity::class.java, started.intent).create().get()
                shadowOf(activity).receiveResult(started.intent, shadowOf(sdk).resultCode, shadowOf(sdk).resultIntent)

                support.cart.waitFor { server.cartState.orders.isNotEmpty() }
                assertEquals(cart.guid to "success", server.paymentState.payLaterOrders["TMR-${cart.code}"])
                val order = server.cartState.orders.single()
                assertEquals("guest|555000555" to "tamara", order.user to order.paymentMode)
                assertEquals(34.25, order.total, 0.001)
                support.cart.waitForText(activity.getString(R.string.order_addedd_success_title))
            }
        } finally {
            TamaraPayment.result = 100
            server.stop()
        }
    }

    @Test
    fun aGuestIsToldWhenPayLaterCannotBeReached() {
        val server = CommerceStandInServer(8080, "stand-in-client", "stand-in-secret").start()
        val support = PaymentTestSupport(composeRule)
        try {
            ActivityScenario.launch(MainActivity::class.java).use { scenario ->
                lateinit var activity: MainActivity
                scenario.onActivity { activity = it }
                val cart = support.guestToPayment(activity, server, "555000555", "100001" to 1)
                support.cart.clickUntil("Pay later") { server.checkoutOf(cart).paymentMode == "tamara" }
                support.cart.waitForCartReadAfter(server, "PUT /occ/v2/aldawaa/users/anonymous/carts/${cart.guid}/paymentmode")
                // The connection drops: placing the order tells of the failed request.
                server.stop()
                support.cart.click(activity.getString(R.string.place_order))
                support.cart.waitForText("Failed to connect", substring = true)
            }
        } finally {
            server.stop()
        }
    }
}
