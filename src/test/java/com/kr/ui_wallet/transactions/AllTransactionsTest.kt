/*
 * Adds nine cashback entries to the account's wallet JSON before sign-in, so the app reads them
 * when it loads the wallet. The test then opens the wallet, taps see all, and scrolls from the
 * gift card and refund entries down through the added ones. The last scroll target is the earliest
 * added entry.
 */
package com.kr.ui_wallet.transactions

import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.SignInHelper
import com.kr.aldawaa.clickText
import com.kr.aldawaa.openMyAccount
import com.kr.aldawaa.scrollTo
import com.kr.aldawaa.shows
import com.kr.aldawaa.waitForText
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** All of the wallet's transactions, from the wallet's "see all". */
@RunWith(AppTestRunner::class)
class AllTransactionsTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun seeAllListsEveryTransactionOfTheWallet() {
        val server = SignInHelper.startCommerce()
        // More transactions than the wallet's recent list shows.
        val transactions = server.accounts.getValue(SignInHelper.EMAIL).getJSONObject("wallet").getJSONArray("transactions")
        // Builds ids WT-901 to WT-909 with amounts 1.0 to 9.0, and "0$day" gives day parts 01 to
        // 09. A day of 10 would give "010", so the range must stay single-digit.
        for (day in 1..9) {
            transactions.put(
                org.json.JSONObject().put("id", "WT-90$day").put("type", "CASHBACK").put("amount", day.toDouble())
                    .put("date", "2026-10-0${day}T08:00:00+0000").put("reference", "00009$day")
            )
        }
        try {
            SignInHelper.signIn(composeRule, server).use { scenario ->
                val activity = SignInHelper.activityOf(scenario)
                composeRule.openMyAccount(activity, server)
                composeRule.clickText(activity.getString(com.kr.ui_personalinfo.R.string.my_wallet))
                composeRule.waitForText(activity.getString(com.kr.ui_giftcard.R.string.transaction_history))
                composeRule.clickText(activity.getString(com.kr.ui_savedcard.R.string.see_all))

                // Newest first, down to the oldest, which the stand-in answers on a later page.
                composeRule.waitForText("gift card")
                composeRule.scrollTo("refund")
                // substring is needed because the row shows a full timestamp, and the bare date
                // alone would not match the whole text.
                composeRule.scrollTo("2026-10-09", substring = true)
                composeRule.scrollTo("2026-10-01", substring = true)
                assertTrue(composeRule.shows("cashback"))
            }
        } finally {
            server.stop()
        }
    }
}
