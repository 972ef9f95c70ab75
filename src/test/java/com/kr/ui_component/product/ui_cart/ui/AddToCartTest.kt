package com.kr.ui_component.product.ui_cart.ui

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.test.platform.app.InstrumentationRegistry
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.CartTestSupport
import com.kr.aldawaa.CatalogueTestApp
import com.kr.aldawaa.ui.nested.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * Products added to the guest's cart as a shopper adds them: from a product's page (its add to
 * cart button), from a cell of a category's product list (its quantity stepper and cart icon) and by
 * the SalesFinder link (product code and quantity) that MainActivity hands to its deep-link handler.
 * The cart holds the catalogue's products at the catalogue's prices.
 */
// A phone-sized screen, so the cart's items and its checkout bar don't overlap.
@Config(qualifiers = "w400dp-h900dp")
@RunWith(AppTestRunner::class)
class AddToCartTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun addsProductsFromTheirPageAListCellAndALink() {
        CatalogueTestApp(composeRule).use { app ->
            val support = CartTestSupport(composeRule)
            val activity = app.activity
            val cart = support.startScreenWithGuestCart(activity, app.server)

            // Brufen's page (from the home page's best sellers), at the price the page shows: its add to cart button.
            app.click("Brufen 400 mg 30 tablets", substring = true)
            app.waitForRequest("GET /occ/v2/aldawaa/products/100003")
            app.waitForText("15.75", substring = true)
            support.click(activity.getString(com.kr.ui_productdetails.R.string.add_to_cart))
            support.waitFor { cart.entries.any { it.product.code == "100003" } }
            assertEquals(1, cart.entries.single { it.product.code == "100003" }.quantity)

            // Headache's list has one cell, Panadol Extra: its stepper's plus, then its cart icon.
            activity.runOnUiThread { activity.onBackPressedDispatcher.onBackPressed() }
            app.click(app.string(com.kr.components.R.string.shop))
            app.click("Medicines")
            app.click("Pain relief")
            app.click("Headache")
            app.waitForText("Panadol Extra 24 tablets", substring = true)
            val name = composeRule.onAllNodesWithText("Panadol Extra 24 tablets", substring = true, useUnmergedTree = true)
                .fetchSemanticsNodes().first().boundsInRoot
            // The cell's icon buttons (minus, plus, the cart icon) in a row under the name, from left to right.
            val buttons = composeRule.onAllNodes(hasClickAction() and hasContentDescription(""))
            fun cellButtons() = buttons.fetchSemanticsNodes().withIndex().filter { it.value.boundsInRoot.top > name.top }
                .sortedBy { it.value.boundsInRoot.left }.map { it.index }
            support.waitFor { cellButtons().size >= 3 }
            buttons[cellButtons()[cellButtons().size - 2]].performClick()
            support.waitForText("2")
            buttons[cellButtons().last()].performClick()
            support.waitFor { cart.entries.any { it.product.code == "100001" } }
            assertEquals(2, cart.entries.single { it.product.code == "100001" }.quantity)

            // A SalesFinder link opened while the app runs reaches the running activity's onNewIntent: one more Brufen.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("com.dawaa.SalesFinder.deepLink://cart?Page_Name=100003&Page_Value=1"))
                .setClass(activity, MainActivity::class.java)
            activity.runOnUiThread { InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, intent) }
            support.waitFor { cart.entries.single { it.product.code == "100003" }.quantity == 2 }
            assertEquals(listOf("100003" to 2, "100001" to 2), cart.entries.map { it.product.code to it.quantity })

            // The cart tab shows both, with the total the stand-in computed from the catalogue's prices: 2 x 15.75 + 2 x 18.50.
            support.openCartTab(activity, "Panadol Extra 24 tablets")
            assertTrue(support.shows("Brufen 400 mg 30 tablets"))
            support.waitForText("68.50", substring = true)
        }
    }
}
