/*
 * Registers a second user on the server, signs in as the main account, and goes from the wallet to
 * top up and then to transfer credit with an amount of 40. The test types the friend's mobile
 * number and waits for the name the server gives for it. It then ticks the save toggle, continues,
 * and clicks the confirmation's continue button. Last, it reads the server's account JSON: the
 * sender's balance, the friend's balance and the saved friend.
 */
package com.kr.ui_wallet.transactions

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.SignInHelper
import com.kr.aldawaa.clickText
import com.kr.aldawaa.openMyAccount
import com.kr.aldawaa.pump
import com.kr.aldawaa.shows
import com.kr.aldawaa.waitForText
import com.kr.aldawaa.waitUntilShown
import com.kr.ui_giftcard.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.CommerceStandInServer

/** The customer sends wallet credit to a friend found by mobile number, saving the friend for later. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = SignInHelper.PHONE_SCREEN)
class SendCreditTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun creditGoesToTheFriendTheNumberNames() {
        val server = SignInHelper.startCommerce()
        // The friend: another customer of the pharmacy.
        server.users["omar@example.com"] = CommerceStandInServer.User("omar@example.com", "Omar#2026", "0556667777", "Omar", "Saleh")
        try {
            SignInHelper.signIn(composeRule, server).use { scenario ->
                val activity = SignInHelper.activityOf(scenario)
                composeRule.openMyAccount(activity, server)
                composeRule.clickText(activity.getString(com.kr.ui_personalinfo.R.string.my_wallet))
                // The balance's top-up section holds the transfer.
                composeRule.waitForText(activity.getString(R.string.wallet_balance))
                composeRule.clickText(activity.getString(R.string.top_up))
                composeRule.waitForText(activity.getString(R.string.transfer_credit))
                // The empty amount field is matched by the enter_amount text it shows.
                composeRule.onNode(hasSetTextAction() and hasText(activity.getString(R.string.enter_amount))).performTextInput("40")
                composeRule.clickText(activity.getString(R.string.transfer_credit))

                // The friend's number (typed in two steps, as a person does): the stand-in names its customer.
                composeRule.waitForText(activity.getString(R.string.save_friends_for_later))
                val number = composeRule.onAllNodes(hasSetTextAction())[1]
                number.performTextInput("5")
                // Lets the screen settle after the first digit before the rest are typed.
                composeRule.pump()
                number.performTextInput("56667777")
                composeRule.waitUntilShown { composeRule.shows("Omar Saleh") }
                // onNode needs exactly one match, so this relies on the save toggle being the only
                // toggleable node.
                composeRule.onNode(isToggleable()).performClick()
                composeRule.clickText(activity.getString(R.string._continue))

                // The confirmation's own continue button sends the credit.
                val next = activity.getString(R.string._continue)
                // Waits until two continue labels exist, the page's own and the confirmation's.
                composeRule.waitUntilShown { composeRule.onAllNodesWithText(next, useUnmergedTree = true).fetchSemanticsNodes().size >= 2 }
                // The last match is taken as the confirmation's label.
                val button = composeRule.onAllNodesWithText(next, useUnmergedTree = true).fetchSemanticsNodes().last()
                // The label node itself may not carry OnClick, so this walks up its parents to the
                // first node that does. first() throws if none has one.
                val clickable = generateSequence(button) { it.parent }.first { SemanticsActions.OnClick in it.config }
                // Matching by node id targets exactly the node found above. The unmerged tree is
                // used because that id came from it.
                composeRule.onNode(SemanticsMatcher("confirm") { it.id == clickable.id }, useUnmergedTree = true).performClick()

                // trim() drops whitespace around the formatted message, so the substring match
                // does not depend on it.
                composeRule.waitForText(activity.getString(R.string.credit_has_been_transferred, "Omar Saleh").trim(), substring = true)
                // optJSONArray gives null while no friends array exists, and null?.length() is not
                // 1, so the wait goes on until one friend is saved.
                composeRule.waitUntilShown { server.accounts.getValue(SignInHelper.EMAIL).optJSONArray("friends")?.length() == 1 }
                // 110.0 is the 150.00 balance that WalletTest reads for the same account, less the
                // 40 sent. The 0.001 delta absorbs floating-point error.
                assertEquals(110.0, server.accounts.getValue(SignInHelper.EMAIL).getJSONObject("wallet").getDouble("balance"), 0.001)
                assertEquals(40.0, server.accounts.getValue("omar@example.com").getJSONObject("wallet").getDouble("balance"), 0.001)
                assertEquals("omar@example.com", server.accounts.getValue(SignInHelper.EMAIL).getJSONArray("friends").getString(0))
            }
        } finally {
            server.stop()
        }
    }
}
