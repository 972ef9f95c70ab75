/*
 * Runs the address book against the commerce server the test starts. It signs in, opens the
 * address book and checks that both saved addresses show as "city , district , postcode" lines. It
 * deletes the second one through its icon and the confirm dialog, then checks both the screen and
 * the server's stored account. The server is stopped in the finally block whether the assertions
 * pass or throw.
 */
package com.kr.ui_profile.ui.address_list

import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.SignInHelper
import com.kr.ui_profile.R
import com.kr.aldawaa.clickDescribedNear
import com.kr.aldawaa.clickText
import com.kr.aldawaa.scrollTo
import com.kr.aldawaa.openAddressBook
import com.kr.aldawaa.pump
import com.kr.aldawaa.shows
import com.kr.aldawaa.waitForText
import com.kr.aldawaa.waitUntilShown
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import standin.CommerceStandInServer

/** The customer's saved addresses, one of them deleted. */
@RunWith(AppTestRunner::class)
class AddressesTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun listsTheSavedAddressesAndDeletesOne() {
        val server = SignInHelper.startCommerce()
        try {
            SignInHelper.signIn(composeRule, server).use { scenario ->
                val activity = SignInHelper.activityOf(scenario)
                // Both addresses, with their city and district as the stand-in names them.
                composeRule.openAddressBook(activity, server)
                assertTrue(composeRule.shows("Riyadh , Olaya , 12211"))
                composeRule.scrollTo("7 Tahlia Road")
                composeRule.scrollTo("Jeddah , Al Andalus , 23326")

                // The second address's delete icon, then the dialog's delete button.
                composeRule.clickDescribedNear("7 Tahlia Road", "delete addresses")
                val delete = activity.getString(R.string.delete_address_title)
                // The dialog's title and its button carry the same text, so the wait needs at
                // least two matching nodes before it picks the button.
                composeRule.waitUntilShown { composeRule.onAllNodesWithText(delete, useUnmergedTree = true).fetchSemanticsNodes().size >= 2 }
                // The dialog's button (its title says the same).
                val button = composeRule.onAllNodesWithText(delete, useUnmergedTree = true).fetchSemanticsNodes().last()
                // The text node may have no click action of its own. Walking up its parents finds
                // the first ancestor that holds OnClick, which is the button to press. If no
                // ancestor holds it, first() throws.
                val clickable = generateSequence(button) { it.parent }.first { androidx.compose.ui.semantics.SemanticsActions.OnClick in it.config }
                // Matching on the semantics id targets exactly that ancestor, in the same unmerged
                // tree its id was read from.
                composeRule.onNode(androidx.compose.ui.test.SemanticsMatcher("button") { it.id == clickable.id }, useUnmergedTree = true)
                    .performClick()

                // The deleted street must be gone while the kept one is still shown, so an emptied
                // list does not pass.
                composeRule.waitUntilShown { !composeRule.shows("7 Tahlia Road") && composeRule.shows("12 Olaya Street") }
                // Compares the full ordered list of ids left in the customer's account, so a
                // leftover or duplicate entry fails the test.
                assertEquals(listOf("8796093055000"), server.accounts.getValue("customer@example.com").getJSONArray("addresses").let { a -> (0 until a.length()).map { a.getJSONObject(it).getString("id") } })
            }
        } finally {
            server.stop()
        }
    }
}
