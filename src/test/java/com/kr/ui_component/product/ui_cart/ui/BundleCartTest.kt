package com.kr.ui_component.product.ui_cart.ui

import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.CartTestSupport
import com.kr.aldawaa.CatalogueTestApp
import com.kr.ui_component.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * F1, F2 bundles: the Cold Relief Bundle added from its page (the offers tab's deal) as one group of
 * the stand-in's cart entries, one more of it from the cart, then the bundle removed.
 */
// A phone-sized screen, so the cart's items and its checkout bar don't overlap.
@Config(qualifiers = "w400dp-h900dp")
@RunWith(AppTestRunner::class)
class BundleCartTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun addsABundleChangesItsQuantityAndRemovesIt() {
        CatalogueTestApp(composeRule).use { app ->
            val support = CartTestSupport(composeRule)
            val activity = app.activity
            val cart = support.startScreenWithGuestCart(activity, app.server)

            // The bundle's page, its two products chosen by default: add to cart.
            app.click(app.string(com.kr.components.R.string.offers))
            app.click("Cold Relief Bundle", substring = true)
            app.waitForRequest("GET /occ/v2/aldawaa/products/100010")
            app.waitForText("Panadol Cold and Flu", substring = true)
            support.click(activity.getString(com.kr.ui_productdetails.R.string.add_to_cart))
            support.waitFor { cart.entries.size == 2 }
            assertEquals(listOf("100002" to 1, "100004" to 1), cart.entries.map { it.product.code to it.quantity })
            assertEquals(setOf(1), cart.entries.map { it.bundle?.number }.toSet())

            // The cart shows the bundle at its price, 50.00; one more bundle makes it 100.00.
            support.openCartTab(activity, "Cold Relief Bundle")
            support.waitForText("50.00", substring = true)
            composeRule.onAllNodesWithContentDescription("plus").onFirst().performClick()
            support.waitFor { cart.entries.all { it.quantity == 2 } && support.shows("100.00", substring = true) }
            assertEquals(2, cart.entries.first().bundle?.quantity)

            // The bundle removed through its delete dialog: the group's entries are gone and the cart is empty.
            composeRule.onAllNodesWithContentDescription("delete").onLast().performClick()
            support.waitForText(activity.getString(R.string.remove))
            composeRule.onAllNodesWithText(activity.getString(R.string.remove)).onLast().performClick()
            support.waitFor { cart.entries.isEmpty() }
            support.waitForText(activity.getString(R.string.cart_empty))
        }
    }
}
