package com.kr.ui_component.product.ui_cart.ui

import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.CartTestSupport
import com.kr.aldawaa.clickText
import com.kr.aldawaa.ui.nested.MainActivity
import com.kr.ui_component.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.CommerceStandInServer
import standin.cartState

/**
 * The cart tab shows the guest's cart; a quantity changed, an item removed and the cart cleared reach the stand-in;
 * the guest's cart is still there when the app is closed and opened again.
 */
// A phone-sized screen, so the cart's items and its checkout bar don't overlap.
@Config(qualifiers = "w400dp-h900dp")
@RunWith(AppTestRunner::class)
class CartScreenTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun changesAQuantityRemovesAnItemAndClearsTheCart() {
        val server = CommerceStandInServer(8080, "stand-in-client", "stand-in-secret").start()
        val support = CartTestSupport(composeRule)
        try {
            ActivityScenario.launch(MainActivity::class.java).use { scenario ->
                lateinit var activity: MainActivity
                scenario.onActivity { activity = it }
                // The guest's cart already holds two products (put there on an earlier visit).
                val cart = support.openGuestCart(activity, server, "100001" to 1, "100002" to 2)
                val products = server.cartState.data.products
                val panadol = products.getValue("100001")
                val coldAndFlu = products.getValue("100002")
                assertTrue(support.shows(coldAndFlu.name.getValue("en")))
                // The order total is the stand-in's: 18.50 + 2 x 22.00.
                support.waitForText("62.50", substring = true)

                // One more of the first product: the stand-in's entry and the shown totals follow.
                composeRule.onAllNodesWithContentDescription("plus").onFirst().performClick()
                support.waitFor { cart.entries[0].quantity == 2 && support.shows("81.00", substring = true) }
                assertTrue(support.shows("37.00", substring = true))

                // The second product removed through its delete dialog.
                composeRule.onAllNodesWithContentDescription("delete").onLast().performClick()
                support.waitForText(activity.getString(R.string.remove))
                composeRule.onAllNodesWithText(activity.getString(R.string.remove)).onLast().performClick()
                support.waitFor { cart.entries.size == 1 && !support.shows(coldAndFlu.name.getValue("en")) }
                assertEquals("100001", cart.entries.single().product.code)
                support.waitForText("37.00", substring = true)

                // Clear all: the stand-in drops the cart, the app opens a new empty one and shows the empty cart.
                composeRule.onAllNodesWithText(activity.getString(R.string.clear_all)).onFirst().performClick()
                support.waitForText(activity.getString(R.string.delete_all_item_cart), substring = true)
                composeRule.onAllNodesWithText(activity.getString(R.string.remove)).onLast().performClick()
                support.waitFor { cart.guid !in server.carts && !support.shows(panadol.name.getValue("en")) }
                support.waitFor { server.carts.values.any { it.userId == "anonymous" && it.entries.isEmpty() } }
                assertFalse(support.shows("37.00", substring = true))
                support.waitForText(activity.getString(R.string.cart_empty))
                assertTrue(support.shows(activity.getString(R.string.shop_now)))
                // Away to the Home tab and back: the cart tab still shows the empty cart.
                composeRule.onAllNodesWithText(activity.getString(com.kr.components.R.string.home)).onFirst().performClick()
                support.waitFor { !support.shows(activity.getString(R.string.shop_now)) }
                support.openCartTab(activity, activity.getString(R.string.shop_now))
                assertTrue(support.shows(activity.getString(R.string.cart_empty)))
            }
        } finally {
            server.stop()
        }
    }

    @Test
    fun keepsTheGuestsProductWhenTheAppIsOpenedAgain() {
        val server = CommerceStandInServer(8080, "stand-in-client", "stand-in-secret").start()
        val support = CartTestSupport(composeRule)
        val brufen = "Brufen 400 mg 30 tablets"
        try {
            // The guest puts Brufen in the cart from its page (the home page's best sellers), then closes the app.
            val cart = ActivityScenario.launch(MainActivity::class.java).use { scenario ->
                lateinit var activity: MainActivity
                scenario.onActivity { activity = it }
                val cart = support.startScreenWithGuestCart(activity, server)
                composeRule.clickText(brufen, substring = true)
                support.waitFor { server.requests.any { it.startsWith("GET /occ/v2/aldawaa/products/100003") } }
                support.click(activity.getString(com.kr.ui_productdetails.R.string.add_to_cart))
                support.waitFor { cart.entries.any { it.product.code == "100003" } }
                cart
            }

            // Opened again: the Cart tab still shows Brufen, from the same (and only) guest cart.
            ActivityScenario.launch(MainActivity::class.java).use { scenario ->
                lateinit var activity: MainActivity
                scenario.onActivity { activity = it }
                support.waitForText(activity.getString(com.kr.components.R.string.home))
                support.openCartTab(activity, brufen)
                support.waitForText("15.75", substring = true)
                assertFalse(support.shows(activity.getString(R.string.cart_empty)))
                assertEquals(listOf(cart.guid), server.carts.values.filter { it.userId == "anonymous" }.map { it.guid })
                assertEquals(listOf("100003" to 1), cart.entries.map { it.product.code to it.quantity })
            }
        } finally {
            server.stop()
        }
    }
}
