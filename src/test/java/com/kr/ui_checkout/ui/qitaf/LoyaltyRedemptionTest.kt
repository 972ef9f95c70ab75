package com.kr.ui_checkout.ui.qitaf

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.PaymentTestSupport
import com.kr.aldawaa.SignInHelper
import com.kr.aldawaa.ui.nested.MainActivity
import com.kr.ui_checkout.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.CommerceStandInServer
import standin.cartTotals
import standin.checkoutOf
import standin.paymentState

/**
 * At the payment step the signed-in customer redeems Qitaf points: the code the stand-in sent to
 * the customer's mobile (a wrong code first), then the amount, which the stand-in takes off the cart's
 * total; it is removed again. The same for Neqaty (a redeem option of the balance the stand-in
 * answered), Mokafaa and Arbahi (an amount up to the member's points' worth, redeemed again after its removal).
 */
@Config(qualifiers = SignInHelper.PHONE_SCREEN)
@RunWith(AppTestRunner::class)
class LoyaltyRedemptionTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    private val support = PaymentTestSupport(composeRule)
    private lateinit var server: CommerceStandInServer
    private lateinit var activity: MainActivity
    private lateinit var cart: CommerceStandInServer.Cart

    /** The national mobile number of the seeded customer, which the programmes' views offer. */
    private val mobile = "501234567"

    private fun code(programme: String): String {
        support.cart.waitFor { server.paymentState.sentCodes.containsKey("${cart.guid}|$programme") }
        return server.paymentState.sentCodes.getValue("${cart.guid}|$programme").code
    }

    private fun redeemed(programme: String) = server.paymentState.redemptions[cart.guid]?.get(programme)?.amount

    @Test
    fun redeemsQitafPoints() {
        server = SignInHelper.startCommerce()
        try {
            SignInHelper.signIn(composeRule, server).use { scenario ->
                activity = SignInHelper.activityOf(scenario)
                cart = support.signedInToPayment(activity, server, "100001" to 2, "100003" to 1)
                val amount = activity.getString(R.string.amount)
                val otp = activity.getString(R.string.otp)
                val send = activity.getString(R.string.send)

                // Qitaf: the code to the mobile; a wrong code is refused, the right one redeems 15 SAR.
                support.openBalanceTab(1, activity.getString(R.string.qitaf))
                support.tapFieldButton(mobile)
                val qitafCode = code("qitaf")
                support.type(amount, "15")
                val wrongCode = if (qitafCode == "0000") "1111" else "0000"
                support.type(otp, wrongCode)
                support.cart.click(send)
                support.cart.waitForText("The verification code is not correct")
                support.type(otp, qitafCode, held = wrongCode)
                support.cart.click(send)
                support.cart.waitFor { redeemed("qitaf") == 15.0 }
                support.cart.waitForText(activity.getString(R.string.apply_qitaf_success))
                support.cart.waitForText("37.75", substring = true)
                support.tapFieldButton("15")
                support.cart.waitFor { redeemed("qitaf") == null }

                assertEquals(52.75, server.cartTotals(cart).third, 0.001)
            }
        } finally {
            server.stop()
        }
    }

    /** Signs the customer in and takes a cart of 52.75 SAR to the payment step, then runs [steps]. */
    private fun atPayment(steps: () -> Unit) {
        server = SignInHelper.startCommerce()
        try {
            SignInHelper.signIn(composeRule, server).use { scenario ->
                activity = SignInHelper.activityOf(scenario)
                cart = support.signedInToPayment(activity, server, "100001" to 2, "100003" to 1)
                steps()
                assertEquals(52.75, server.cartTotals(cart).third, 0.001)
            }
        } finally {
            server.stop()
        }
    }

    @Test
    fun redeemsNeqatyPoints() = atPayment {
        // Neqaty: the balance asked for the mobile offers 10 and 25 SAR (30 SAR of points); 25 is chosen, its code redeems it.
        support.openBalanceTab(4, activity.getString(R.string.neqaty), count = 2)
        support.tapFieldButton(mobile)
        support.cart.waitForText(activity.getString(R.string.send_otp))
        support.cart.clickUntil(activity.getString(R.string.amount)) { support.cart.shows("25.0") }
        support.cart.clickUntil("25.0") { !support.cart.shows(activity.getString(R.string.amount)) }
        support.cart.clickUntil(activity.getString(R.string.send_otp)) { server.paymentState.sentCodes.containsKey("${cart.guid}|neqaty") }
        val neqatyCode = code("neqaty")
        support.type(activity.getString(R.string.otp), neqatyCode)
        support.cart.click(activity.getString(R.string.send))
        support.cart.waitFor { redeemed("neqaty") == 25.0 }
        support.cart.waitForText(activity.getString(R.string.apply_Neqaty_success))
        support.cart.waitForText("27.75", substring = true)
        support.tapFieldButton("25")
        support.cart.waitFor { redeemed("neqaty") == null }
    }

    @Test
    fun redeemsMokafaaPoints() = atPayment {
        // Mokafaa: the code to the mobile, then 20 SAR with it.
        support.openBalanceTab(5, activity.getString(R.string.mokafaa))
        support.tapFieldButton(mobile)
        val mokafaaCode = code("mokafaa")
        support.type(activity.getString(R.string.amount), "20")
        support.type(activity.getString(R.string.otp), mokafaaCode)
        support.cart.click(activity.getString(R.string.send))
        support.cart.waitFor { redeemed("mokafaa") == 20.0 }
        support.cart.waitForText(activity.getString(R.string.apply_mokafaa_success))
        support.cart.waitForText("32.75", substring = true)
        support.tapFieldButton("20")
        support.cart.waitFor { redeemed("mokafaa") == null }
    }

    @Test
    fun redeemsArbahiBalance() = atPayment {
        // Arbahi: the member's 12.5 SAR of points; 10 SAR sent for a code to the mobile, the code redeems it.
        support.openBalanceTab(0, activity.getString(R.string.arbahi_balance))
        support.cart.waitForText("12.5", substring = true)
        // A lone "." is refused first: the mobile's send button shows the amount's error and asks for no code.
        support.type(activity.getString(R.string.amount), ".")
        support.tapFieldButton(mobile)
        support.cart.waitForText(activity.getString(R.string.amount_zero_or_bigger, "12.5"))
        assertTrue(server.requests.none { it.contains("/arbahi/otp") })
        support.type(activity.getString(R.string.amount), "10", held = ".")
        support.tapFieldButton(mobile)
        val arbahiCode = code("arbahi")
        support.type(activity.getString(R.string.otp), arbahiCode)
        support.cart.click(activity.getString(R.string.send))
        support.cart.waitFor { redeemed("arbahi") == 10.0 }
        support.cart.waitForText(activity.getString(R.string.successfully_added_amount))
        support.cart.waitForText("42.75", substring = true)
        support.cart.waitForText("10.0")
        // A partial redemption sets no payment mode (Arbahi pays only a cart it covers): no error shows.
        support.cart.waitForCartReadAfter(server, "POST /occ/v2/aldawaa/users/current/carts/${cart.code}/arbahi/redeem")
        assertFalse(support.cart.shows("is not available for this cart", substring = true))
        assertEquals(null, server.checkoutOf(cart).paymentMode)
        // Taps the redeemed amount's remove button (again, while the screen may not have taken a tap in) until the app asks to reverse it.
        fun remove(amount: String) {
            val removals = server.requests.count { it.contains("/arbahi/reverse-redeem") }
            var polls = 0
            support.cart.waitFor {
                if (polls++ % 30 == 0) runCatching { composeRule.onAllNodes(hasClickAction() and hasAnyAncestor(SemanticsMatcher.keyIsDefined(SemanticsProperties.EditableText) and hasText(amount))).onLast().performClick() }
                server.requests.count { it.contains("/arbahi/reverse-redeem") } > removals
            }
        }
        remove("10.0")
        support.cart.waitFor { redeemed("arbahi") == null }
        assertTrue(server.requests.none { it.contains("/paymentmode") && it.contains("arbahi") })
        // As after the redemption, the app takes in the cart without it before the amount is entered again.
        support.cart.waitForCartReadAfter(server, "POST /occ/v2/aldawaa/users/current/carts/${cart.code}/arbahi/reverse-redeem")
        // Redeemed again after the removal: 5 SAR asks for a new code, which redeems it.
        support.type(activity.getString(R.string.amount), "5", held = "10")
        support.tapFieldButton(mobile)
        val secondCode = code("arbahi")
        support.type(activity.getString(R.string.otp), secondCode, held = arbahiCode)
        assertFalse(support.cart.shows(activity.getString(R.string.successfully_added_amount)))
        // Send is tapped again until the app asks to redeem with the new code (a tap that the screen had not yet taken in is repeated).
        support.cart.clickUntil(activity.getString(R.string.send)) { server.requests.any { it.endsWith("/arbahi/redeem?fields=FULL&lang=en&otp=$secondCode&amount=5.0") } }
        support.cart.waitFor { redeemed("arbahi") == 5.0 }
        support.cart.waitForText(activity.getString(R.string.successfully_added_amount))
        support.cart.waitForText("47.75", substring = true)
        remove("5.0")
        support.cart.waitFor { redeemed("arbahi") == null }
    }
}
