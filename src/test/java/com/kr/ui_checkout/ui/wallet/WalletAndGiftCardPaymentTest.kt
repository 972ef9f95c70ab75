package com.kr.ui_checkout.ui.wallet

import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.PaymentTestSupport
import com.kr.aldawaa.SignInHelper
import com.kr.ui_checkout.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.paymentState

/**
 * At the payment step a signed-in customer pays part of the order from the wallet (a lone "." and too
 * much are refused first), takes it back, then pays part with a gift card; the stand-in moves the amounts
 * between the balances and the cart's total.
 */
@Config(qualifiers = SignInHelper.PHONE_SCREEN)
@RunWith(AppTestRunner::class)
class WalletAndGiftCardPaymentTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun paysPartWithTheWalletThenWithAGiftCard() {
        val server = SignInHelper.startCommerce()
        val support = PaymentTestSupport(composeRule)
        try {
            SignInHelper.signIn(composeRule, server).use { scenario ->
                val activity = SignInHelper.activityOf(scenario)
                val cart = support.signedInToPayment(activity, server, "100001" to 2, "100003" to 1)
                val account = server.accounts.getValue(SignInHelper.EMAIL)
                val amount = activity.getString(R.string.amount)

                // Wallet (150 SAR).
                support.openBalanceTab(2, activity.getString(R.string.wallet_balance_view))
                support.cart.waitForText("150.0")
                // A lone "." passes the field's checks; its check icon redeems nothing and the screen stays.
                support.type(amount, ".")
                support.tapFieldButton(".")
                // More than the order's 52.75 SAR is refused by the field; neither amount was sent to the stand-in.
                support.type(amount, "120", held = ".")
                support.cart.waitForText(activity.getString(R.string.amount_zero_or_bigger, "52.75"))
                assertTrue(server.requests.none { it.contains("/walletPayment") })
                support.type(amount, "20", held = "120")
                support.tapFieldButton("20")
                support.cart.waitFor { server.paymentState.redemptions[cart.guid]?.get("wallet")?.amount == 20.0 }
                assertEquals(130.0, account.getJSONObject("wallet").getDouble("balance"), 0.001)
                support.cart.waitForText(activity.getString(R.string.successfully_added_amount))
                support.cart.waitForText("32.75", substring = true)

                // Taken back: the wallet is whole again.
                support.tapFieldButton("20")
                support.cart.waitFor { server.paymentState.redemptions[cart.guid]?.get("wallet") == null }
                assertEquals(150.0, account.getJSONObject("wallet").getDouble("balance"), 0.001)

                // Gift card: the customer's card picked from the list, 30 SAR of it paid.
                support.openBalanceTab(3, "Select gift card")
                support.cart.clickUntil("Select gift card") { support.cart.shows("Birthday") }
                support.cart.click("Birthday")
                support.type(amount, "30")
                support.tapFieldButton("30")
                support.cart.waitFor { server.paymentState.redemptions[cart.guid]?.get("giftcard")?.amount == 30.0 }
                assertEquals(170.0, account.getJSONArray("giftCards").getJSONObject(0).getDouble("balanceAmount"), 0.001)
                support.cart.waitForText(activity.getString(R.string.successfully_added_Gift_card))
                support.cart.waitForText("22.75", substring = true)
            }
        } finally {
            server.stop()
        }
    }
}
