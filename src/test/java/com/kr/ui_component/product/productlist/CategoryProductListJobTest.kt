package com.kr.ui_component.product.productlist

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.CatalogueTestApp
import com.kr.aldawaa.SignInHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.catalogue

/**
 * D3: a category's product list shows the products of the category and its sub-categories, loads
 * its next page when scrolled to its end, its heart adds a product to a wishlist, and a cell's
 * stepper and cart icon add the product to the cart.
 */
@RunWith(AppTestRunner::class)
class CategoryProductListJobTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun allOfACategoryListsItsProducts() {
        CatalogueTestApp(composeRule).use { app ->
            app.click(app.string(com.kr.components.R.string.shop))
            app.click("Beauty")
            app.click("Skin care")
            app.click("${app.string(com.kr.ui_categories.R.string.all)} Skin care")
            app.waitForText("Cetaphil Moisturising Cream 50 ml", substring = true)
            app.waitForText("Cetaphil Gentle Skin Cleanser", substring = true)
            app.waitForText("79.00", substring = true)
            assertFalse(app.shows("Hairline", substring = true))
        }
    }

    /** Make-up has 22 products: the stand-in's pages of 20 give them in two pages. */
    private fun CatalogueTestApp.openMakeUp() {
        click(string(com.kr.components.R.string.shop))
        click("Beauty")
        click("Make-up")
        click("${string(com.kr.ui_categories.R.string.all)} Make-up")
        waitForText("Glow Lipstick Shade 01", substring = true)
    }

    @Test
    fun scrollingToTheEndLoadsTheNextPage() {
        CatalogueTestApp(composeRule).use { app ->
            app.openMakeUp()
            app.waitForRequest("GET /occ/v2/aldawaa/products/search", "allCategories%3A2030", "currentPage=0")
            assertFalse(app.server.requests.any { it.startsWith("GET /occ/v2/aldawaa/products/search") && "currentPage=1" in it })

            composeRule.onNode(hasScrollToIndexAction() and hasAnyDescendant(hasText("Glow Lipstick Shade 01", substring = true)))
                .performScrollToIndex(19)
            app.waitForRequest("GET /occ/v2/aldawaa/products/search", "allCategories%3A2030", "currentPage=1")
            app.waitForText("Glow Lipstick Shade 22", substring = true)
            app.waitForText("52.00", substring = true)
        }
    }

    @Test
    @Config(qualifiers = SignInHelper.PHONE_SCREEN)
    fun heartAddsAProductToAWishlist() {
        CatalogueTestApp(composeRule, signedIn = true).use { app ->
            app.openMakeUp()
            val saveTo = app.string(com.kr.ui_component.R.string.save_to)
            app.tapUntil("the wishlist sheet", { composeRule.onAllNodesWithContentDescription("likedproduct").onFirst().performClick() }) { app.shows(saveTo) }
            app.click("Skin routine")
            app.click(app.string(com.kr.ui_component.R.string.submit), last = true)
            app.waitForRequest("PUT /occ/v2/aldawaa/users/current/wishlists/", "productCodes=200101")
            app.waitForText(app.string(com.kr.ui_component.R.string.add_Product_Success))
            val lists = app.server.catalogue.wishlists.getValue(SignInHelper.EMAIL)
            assertEquals(listOf("100006", "100007", "200101"), lists.single { it.name == "Skin routine" }.products)
            assertEquals(listOf("100002", "100004"), lists.single { it.name == "Winter kit" }.products)
        }
    }

    /** The buttons on the bottom line of the cell showing [name] (its stepper's - and +, then its cart icon), from the start. */
    private fun cellButtons(name: String): List<SemanticsNodeInteraction> {
        val cell = composeRule.onAllNodes(hasClickAction() and hasAnyDescendant(hasText(name, substring = true)), useUnmergedTree = true)
            .fetchSemanticsNodes().minBy { it.size.width * it.size.height }
        val buttons = composeRule.onAllNodes(
            SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and hasAnyAncestor(SemanticsMatcher("the cell") { it.id == cell.id }),
            useUnmergedTree = true
        )
        val nodes = buttons.fetchSemanticsNodes()
        val bottom = nodes.maxOf { it.boundsInRoot.center.y }
        return nodes.indices.filter { kotlin.math.abs(nodes[it].boundsInRoot.center.y - bottom) < 8f }
            .sortedBy { nodes[it].boundsInRoot.left }.map { buttons[it] }
    }

    @Test
    @Config(qualifiers = SignInHelper.PHONE_SCREEN)
    fun cartIconAddsFromTheList() {
        CatalogueTestApp(composeRule).use { app ->
            app.click("View all")
            app.waitForText("Panadol Extra 24 tablets", substring = true)
            val added = app.string(com.kr.ui_component.R.string.add_Product_Success)

            // Two of Panadol Extra: + once, then the cart icon.
            cellButtons("Panadol Extra 24 tablets")[1].performClick()
            app.waitFor("the count 2") { cellButtons("Panadol Extra 24 tablets").size == 3 && app.shows("2") }
            cellButtons("Panadol Extra 24 tablets").last().performClick()
            app.waitForRequest("POST /occ/v2/aldawaa/users/anonymous/carts/", "/entries")
            app.waitForText(added)
            // One of Panadol Cold and Flu: its cart icon alone.
            cellButtons("Panadol Cold and Flu").last().performClick()
            app.waitFor("both in the cart") { app.server.carts.values.any { cart -> cart.entries.size == 2 } }

            val cart = app.server.carts.values.single { it.entries.isNotEmpty() }
            assertEquals(listOf("100001" to 2, "100002" to 1), cart.entries.map { it.product.code to it.quantity })
        }
    }
}
