package com.kr.ui_component.product.ui_cart.ui

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.CartTestSupport
import com.kr.aldawaa.CatalogueTestApp
import com.kr.aldawaa.SignInHelper
import com.kr.ui_component.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * Bundles: the Cold Relief Bundle added from its page (the offers tab's deal) as one group of
 * the stand-in's cart entries, one more of it from the cart, then the bundle removed; a product that the bundle
 * holds, added from a list cell, gets a line of its own; a guest's bundle stays a bundle when the guest signs in.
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

    @Test
    fun aProductTheBundleHoldsAddedFromAListGetsItsOwnLine() {
        CatalogueTestApp(composeRule).use { app ->
            val support = CartTestSupport(composeRule)
            val cart = support.startScreenWithGuestCart(app.activity, app.server)
            app.click(app.string(com.kr.components.R.string.offers))
            app.click("Cold Relief Bundle", substring = true)
            app.waitForText("Panadol Cold and Flu", substring = true)
            support.click(app.string(com.kr.ui_productdetails.R.string.add_to_cart))
            support.waitFor { cart.entries.size == 2 }

            // Panadol Cold and Flu from the home tab's list: its cell's cart icon (the bottom row's last button).
            app.click(app.string(com.kr.components.R.string.home))
            app.click("View all")
            app.waitForText("Panadol Cold and Flu", substring = true)
            val cell = composeRule.onAllNodes(hasClickAction() and hasAnyDescendant(hasText("Panadol Cold and Flu", substring = true)), useUnmergedTree = true)
                .fetchSemanticsNodes().minBy { it.size.width * it.size.height }
            val buttons = composeRule.onAllNodes(
                SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and hasAnyAncestor(SemanticsMatcher("the cell") { it.id == cell.id }), useUnmergedTree = true
            )
            val nodes = buttons.fetchSemanticsNodes()
            val bottom = nodes.maxOf { it.boundsInRoot.center.y }
            buttons[nodes.indices.filter { bottom - nodes[it].boundsInRoot.center.y < 8f }.maxBy { nodes[it].boundsInRoot.left }].performClick()

            // A line of its own beside the bundle's, and the total rises by its price: 50.00 + 22.00.
            support.waitFor { cart.entries.size == 3 }
            assertEquals(listOf(Triple("100002", 1, 1), Triple("100004", 1, 1), Triple("100002", 1, null)), cart.entries.map { Triple(it.product.code, it.quantity, it.bundle?.number) })
            support.openCartTab(app.activity, "Cold Relief Bundle")
            support.waitForText("72.00", substring = true)
        }
    }

    @Test
    fun aGuestsBundleStaysABundleWhenTheGuestSignsIn() {
        CatalogueTestApp(composeRule).use { app ->
            val support = CartTestSupport(composeRule)
            val guest = support.startScreenWithGuestCart(app.activity, app.server)
            app.click(app.string(com.kr.components.R.string.offers))
            app.click("Cold Relief Bundle", substring = true)
            app.waitForText("Panadol Cold and Flu", substring = true)
            support.click(app.string(com.kr.ui_productdetails.R.string.add_to_cart))
            support.waitFor { guest.entries.size == 2 }
            support.openCartTab(app.activity, "Cold Relief Bundle")
            support.waitForText("50.00", substring = true)

            // The e-mail login from home merges the guest's cart into the customer's: the bundle's group, still 50.00.
            app.click(app.string(com.kr.components.R.string.home))
            SignInHelper.openLogin(composeRule, app.activity)
            SignInHelper.openEmailForm(composeRule, app.activity)
            composeRule.onAllNodes(hasSetTextAction())[0].performTextInput(SignInHelper.EMAIL)
            composeRule.onAllNodes(hasSetTextAction())[1].performTextInput(SignInHelper.PASSWORD)
            app.click(app.string(com.kr.ui_login.R.string.signinorg))
            SignInHelper.laterInBiometricSheet(composeRule, app.activity)
            app.waitForText("Sara")
            support.waitFor { app.server.carts.values.any { it.owner == SignInHelper.EMAIL && it.entries.size == 2 } }
            val cart = app.server.carts.values.single { it.owner == SignInHelper.EMAIL }
            assertEquals(listOf("100002" to 1, "100004" to 1), cart.entries.map { it.product.code to it.bundle?.quantity })
            support.openCartTab(app.activity, "Cold Relief Bundle")
            support.waitForCartReadAfter(app.server, "POST /occ/v2/aldawaa/users/current/carts?fields=FULL&")
            support.waitFor { support.shows("Cold Relief Bundle") && support.shows("50.00", substring = true) }
        }
    }
}
