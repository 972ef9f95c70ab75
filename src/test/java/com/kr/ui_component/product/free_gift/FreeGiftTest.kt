package com.kr.ui_component.product.free_gift

import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.CartTestSupport
import com.kr.aldawaa.ui.nested.MainActivity
import com.kr.ui_component.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.CommerceStandInServer
import kotlin.math.abs

/** Two Vitamin C earn the stand-in's promotion a free gift; the guest picks one of its two products and the cart holds it at no cost. */
// A phone-sized screen, so the cart's items and its checkout bar don't overlap.
@Config(qualifiers = "w400dp-h900dp")
@RunWith(AppTestRunner::class)
class FreeGiftTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun aGuestChoosesTheGiftTheirVitaminsEarned() {
        val server = CommerceStandInServer(8080, "stand-in-client", "stand-in-secret").start()
        val support = CartTestSupport(composeRule)
        try {
            ActivityScenario.launch(MainActivity::class.java).use { scenario ->
                lateinit var activity: MainActivity
                scenario.onActivity { activity = it }
                val cart = support.openGuestCart(activity, server, "100004" to 2)
                support.waitForText("70.00", substring = true)

                // The reward's button on the Vitamin C line opens the choice of the two gifts.
                support.click(activity.getString(R.string.add_free_gift))
                support.waitForText("Hairline Argan Conditioner")
                support.waitForText("Hairline Anti-Dandruff Shampoo")

                // The conditioner's own "add" (the one under its name in the row of gifts), then the popup's add button.
                val name = composeRule.onAllNodesWithText("Hairline Argan Conditioner").fetchSemanticsNodes().first().boundsInRoot
                val adds = composeRule.onAllNodesWithText(activity.getString(R.string.add_gift))
                val index = adds.fetchSemanticsNodes().withIndex().minBy { abs(it.value.boundsInRoot.center.x - name.center.x) }.index
                adds[index].performClick()
                support.click(activity.getString(R.string.add_btn_free))

                // The stand-in keeps the gift as a free line; the total stays 2 x 35.00 and the reward is used up.
                support.waitFor { cart.entries.any { it.gift } }
                val gift = cart.entries.single { it.gift }
                assertEquals("100009" to 1, gift.product.code to gift.quantity)
                support.waitForCartReadAfter(server, "POST /occ/v2/aldawaa/users/anonymous/carts/${cart.guid}/entries")
                support.waitFor { !support.shows(activity.getString(R.string.add_free_gift)) }
                support.waitForText("Hairline Argan Conditioner")
                assertFalse(support.shows("Hairline Anti-Dandruff Shampoo"))
                support.waitForText("70.00", substring = true)
            }
        } finally {
            server.stop()
        }
    }
}
