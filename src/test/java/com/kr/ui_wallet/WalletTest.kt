/*
 * Starts the commerce server, signs in, opens the account and then the wallet, and checks the
 * balance and two transactions from the signed-in account's wallet data. The server is stopped in
 * finally, even if sign-in or an assertion throws.
 */
package com.kr.ui_wallet

import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.SignInHelper
import com.kr.ui_giftcard.R
import com.kr.aldawaa.clickText
import com.kr.aldawaa.openMyAccount
import com.kr.aldawaa.scrollTo
import com.kr.aldawaa.shows
import com.kr.aldawaa.waitForText
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import standin.CommerceStandInServer

/** The wallet's balance and its recent transactions (the riyal sign, \uE900, follows each amount). */
@RunWith(AppTestRunner::class)
class WalletTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun showsTheBalanceAndTheRecentTransactions() {
        val server = SignInHelper.startCommerce()
        try {
            SignInHelper.signIn(composeRule, server).use { scenario ->
                val activity = SignInHelper.activityOf(scenario)
                composeRule.openMyAccount(activity, server)
                composeRule.clickText(activity.getString(com.kr.ui_personalinfo.R.string.my_wallet))

                // The balance and each transaction (date, amount, type) as the stand-in's wallet holds them.
                composeRule.waitForText(activity.getString(R.string.wallet_balance))
                composeRule.waitForText("150.00 \uE900")
                // Scrolls to the transaction's timestamp first, so that its row's amount and type
                // are in view when shows() checks them.
                composeRule.scrollTo("2026-11-20T12:30:00+0000")
                assertTrue(composeRule.shows("50.00 \uE900"))
                assertTrue(composeRule.shows("gift card"))
                composeRule.scrollTo("2026-11-05T10:00:00+0000")
                assertTrue(composeRule.shows("100.00 \uE900"))
                assertTrue(composeRule.shows("refund"))
            }
        } finally {
            server.stop()
        }
    }
}
