package com.kr.ui_savedcard.savedcards

import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.SignInHelper
import com.kr.aldawaa.clickDescribedNear
import com.kr.aldawaa.clickText
import com.kr.aldawaa.openMyAccount
import com.kr.aldawaa.scrollTo
import com.kr.aldawaa.shows
import com.kr.aldawaa.waitUntilShown
import com.kr.ui_savedcard.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The saved payment cards in the wallet, one of them deleted. */
@RunWith(AppTestRunner::class)
class SavedCardsTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun listsTheSavedCardsAndDeletesOne() {
        val server = SignInHelper.startCommerce()
        try {
            SignInHelper.signIn(composeRule, server).use { scenario ->
                val activity = SignInHelper.activityOf(scenario)
                composeRule.openMyAccount(activity, server)
                composeRule.clickText(activity.getString(com.kr.ui_personalinfo.R.string.my_wallet))

                // Built from the string resource, so the labels match whatever the stars string
                // holds in the current language.
                val stars = activity.getString(R.string.stars)
                composeRule.scrollTo("$stars 4242")
                // Checked without scrolling, after the scroll to the first card.
                assertTrue(composeRule.shows("$stars 5100"))

                // The first card's delete icon (beside its number), then the dialog's delete.
                composeRule.clickDescribedNear("$stars 4242", "", clickableItself = true)
                // Confirms in the dialog that the delete icon opened.
                composeRule.clickText(activity.getString(R.string.delete_payment))

                // The list read again: the other card only.
                composeRule.waitUntilShown { !composeRule.shows("$stars 4242") && composeRule.shows("$stars 5100") }
                val cards = server.accounts.getValue(SignInHelper.EMAIL).getJSONArray("savedCards")
                // Maps each index from 0 to length minus 1 to its card id; exactly one id, card-2,
                // must remain.
                assertEquals(listOf("card-2"), (0 until cards.length()).map { cards.getJSONObject(it).getString("id") })
            }
        } finally {
            // Stopped even when an assertion fails.
            server.stop()
        }
    }
}
