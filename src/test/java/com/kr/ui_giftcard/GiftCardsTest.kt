package com.kr.ui_giftcard

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performTextInput
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.SignInHelper
import com.kr.aldawaa.clickText
import com.kr.aldawaa.openMyAccount
import com.kr.aldawaa.pump
import com.kr.aldawaa.scrollTo
import com.kr.aldawaa.shows
import com.kr.aldawaa.tap
import com.kr.aldawaa.waitForText
import com.kr.aldawaa.waitUntilShown
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The customer's gift cards in the wallet; one added by its number and its balance redeemed into the wallet. */
@RunWith(AppTestRunner::class)
class GiftCardsTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    /** The text field that shows [placeholder] (the last one: a dialog's comes after the screen's). */
    private fun ComposeTestRule.field(placeholder: String) =
        onAllNodes(hasSetTextAction() and hasText(placeholder)).let { it[it.fetchSemanticsNodes().size - 1] }

    /** Taps the last node that shows [text] (the tap reaches the clickable container holding it). */
    private fun ComposeTestRule.clickLast(text: String) {
        val nodes = onAllNodesWithText(text, useUnmergedTree = true)
        tap(nodes[nodes.fetchSemanticsNodes().size - 1])
        pump()
    }

    @Test
    fun aGiftCardAddedByItsNumberIsRedeemedIntoTheWallet() {
        val server = SignInHelper.startCommerce()
        try {
            SignInHelper.signIn(composeRule, server).use { scenario ->
                val activity = SignInHelper.activityOf(scenario)
                composeRule.openMyAccount(activity, server)
                composeRule.clickText(activity.getString(com.kr.ui_personalinfo.R.string.my_wallet))
                // The card the customer has, with its balance.
                composeRule.scrollTo("GC-5550001")
                composeRule.scrollTo("200", substring = true)

                // A card added by its number and a name.
                composeRule.clickText(activity.getString(R.string.add_gift_card))
                composeRule.waitForText(activity.getString(R.string.enter_gift_card_name))
                composeRule.field(activity.getString(R.string.enter_gift_card_code)).performTextInput("GC-7770042")
                composeRule.field(activity.getString(R.string.enter_gift_card_name)).performTextInput("Thank you card")
                composeRule.clickLast(activity.getString(com.kr.components.R.string.save))
                composeRule.waitUntilShown { server.accounts.getValue(SignInHelper.EMAIL).getJSONArray("giftCards").length() == 2 }
                // The list, loaded again, holds it beside the first; only then has the section below it settled.
                composeRule.waitUntilShown {
                    composeRule.onAllNodes(SemanticsMatcher("two cards") { it.config.getOrNull(SemanticsProperties.CollectionInfo)?.columnCount == 2 })
                        .fetchSemanticsNodes().isNotEmpty()
                }

                // Its balance, in part, into the wallet: the top-up section takes the code and the amount.
                composeRule.clickLast(activity.getString(R.string.top_up))
                composeRule.waitForText(activity.getString(R.string.switch_to_wallet))
                composeRule.field(activity.getString(R.string.enter_gift_card_code)).performTextInput("GC-7770042")
                composeRule.field(activity.getString(R.string.amount)).performTextInput("30")
                composeRule.clickText(activity.getString(R.string.switch_to_wallet))

                composeRule.waitForText(activity.getString(R.string.your_wallet_has_been_charged))
                val account = server.accounts.getValue(SignInHelper.EMAIL)
                assertEquals(180.0, account.getJSONObject("wallet").getDouble("balance"), 0.001)
                assertEquals(45.0, account.getJSONArray("giftCards").getJSONObject(1).getDouble("balanceAmount"), 0.001)
                composeRule.waitUntilShown { composeRule.shows("180", substring = true) }
            }
        } finally {
            server.stop()
        }
    }
}
