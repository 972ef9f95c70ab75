package com.kr.ui_checkout.ui.payment.hyperpay

import android.app.Activity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.PaymentTestSupport
import com.kr.aldawaa.ui.nested.MainActivity
import com.kr.ui_checkout.R
import com.zentero.mobile.connect.checkout.dialog.CheckoutActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.CommerceStandInServer
import standin.cartState
import standin.paymentState

/**
 * A guest pays a pick-up order by card. The app asks the stand-in for a checkout id and starts the
 * card SDK's checkout with it; the test plays the SDK's host: its stand-in answers not paid (the
 * stand-in then refuses the transaction and no order is placed), then, on the second try, paid
 * (the gateway reported the checkout paid): the transaction completes and the order is placed.
 */
@Config(qualifiers = "w400dp-h900dp")
@RunWith(AppTestRunner::class)
class CardPaymentTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    private val support = PaymentTestSupport(composeRule)

    /** Runs the card SDK's checkout (its stand-in) on the intent the app started and hands its answer back to the app. */
    private fun cardSdkAnswers(activity: MainActivity): String {
        val started = sdkStarted(activity)
        val sdk = Robolectric.buildActivity(CheckoutActivity::class.java, started.intent).create().get()
        shadowOf(activity).receiveResult(started.intent, shadowOf(sdk).resultCode, shadowOf(sdk).resultIntent)
        return started.intent.getParcelableExtra<com.zentero.mobile.connect.checkout.meta.CheckoutSettings>(CheckoutActivity.EXTRA_CHECKOUT_SETTINGS)!!.checkoutId
    }

    /** The card SDK's checkout that the app started for a result (other hosts' starts are passed over). */
    private fun sdkStarted(activity: MainActivity): org.robolectric.shadows.ShadowActivity.IntentForResult {
        var found: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        support.cart.waitFor {
            found = generateSequence { shadowOf(activity).nextStartedActivityForResult }
                .firstOrNull { it.intent.component?.className == CheckoutActivity::class.java.name }
            found != null
        }
        return found!!
    }

    @Test
    fun aGuestPaysByCardOnTheSecondTry() {
        val server = CommerceStandInServer(8080, "stand-in-client", "stand-in-secret").start()
        try {
            ActivityScenario.launch(MainActivity::class.java).use { scenario ->
                lateinit var activity: MainActivity
                scenario.onActivity { activity = it }
                val cart = support.guestToPayment(activity, server, "555000222", "100001" to 1, "100002" to 1)
                support.chooseCardMode(server, cart, 0, "card")
                support.cart.waitForCartReadAfter(server, "PUT /occ/v2/aldawaa/users/anonymous/carts/${cart.guid}/paymentmode")

                // First try: the card checkout is left unpaid.
                support.cart.click(activity.getString(R.string.place_order))
                support.cart.waitFor { server.paymentState.cardCheckouts.isNotEmpty() }
                val first = cardSdkAnswers(activity)
                assertEquals(cart.guid to 40.5, server.paymentState.cardCheckouts[first])
                support.cart.waitForText("The payment was not completed")
                assertTrue(server.cartState.orders.isEmpty())

                // Second try: the card is charged.
                CheckoutActivity.result = 100
                support.cart.click(activity.getString(R.string.place_order))
                support.cart.waitFor { server.paymentState.cardCheckouts.size == 2 }
                // The gateway reports the second checkout paid.
                server.paymentState.paidCheckouts.add(server.paymentState.cardCheckouts.keys.single { it != first })
                cardSdkAnswers(activity)
                support.cart.waitFor { server.cartState.orders.isNotEmpty() }
                val order = server.cartState.orders.single()
                assertEquals("guest|555000222" to "card", order.user to order.paymentMode)
                support.cart.waitForText(activity.getString(R.string.order_addedd_success_title))
                support.cart.waitForText(order.code, substring = true)
            }
        } finally {
            CheckoutActivity.result = 101
            server.stop()
        }
    }
}
