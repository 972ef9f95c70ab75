/*
 * Drives the catalogue app through Shop, Beauty and a sub-category's "All" entry to check the
 * product list. The first test shows that the Skin care list holds that sub-tree's products and no
 * others. The second test checks paging: Make-up's 22 products come as pages of 20. The test waits
 * for the request for page 0, confirms that page 1 has not been asked for, then scrolls to index
 * 19 and expects the page 1 request and the products on it. The third test signs in, taps a
 * product's heart, chooses a wishlist in the sheet, and checks the server's stored lists
 * afterwards, both the chosen one and one that was left alone.
 */
package com.kr.ui_component.product.productlist

import androidx.compose.ui.test.hasAnyDescendant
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
 * A category's product list shows the products of the category and its sub-categories, loads
 * its next page when scrolled to its end, and its heart adds a product to a wishlist.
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
            // The entry's label is the localised "All" followed by the sub-category's name, so it
            // is built from resources rather than written out.
            app.click("${app.string(com.kr.ui_categories.R.string.all)} Skin care")
            app.waitForText("Cetaphil Moisturising Cream 50 ml", substring = true)
            app.waitForText("Cetaphil Gentle Skin Cleanser", substring = true)
            app.waitForText("79.00", substring = true)
            // No Hairline product appears, so products from other categories are kept out of this
            // list.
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
            // This confirms that page 1 has not been requested before the scroll, so the later
            // request for it can only have come from scrolling.
            assertFalse(app.server.requests.any { it.startsWith("GET /occ/v2/aldawaa/products/search") && "currentPage=1" in it })

            // The scroll target is the scrollable node that contains the first lipstick, which
            // singles out the product list among any other scrollable nodes.
            composeRule.onNode(hasScrollToIndexAction() and hasAnyDescendant(hasText("Glow Lipstick Shade 01", substring = true)))
                .performScrollToIndex(19)
            app.waitForRequest("GET /occ/v2/aldawaa/products/search", "allCategories%3A2030", "currentPage=1")
            // Shade 22 can only come from page 1, which holds items 21 and 22.
            app.waitForText("Glow Lipstick Shade 22", substring = true)
            app.waitForText("52.00", substring = true)
        }
    }

    @Test
    @Config(qualifiers = SignInHelper.PHONE_SCREEN)
    fun heartAddsAProductToAWishlist() {
        // The wishlists are kept per account under SignInHelper.EMAIL, so this test needs a
        // signed-in app.
        CatalogueTestApp(composeRule, signedIn = true).use { app ->
            app.openMakeUp()
            val saveTo = app.string(com.kr.ui_component.R.string.save_to)
            // The first heart is tapped again until the "save to" sheet shows, in case a tap
            // arrives before the list can take it.
            app.tapUntil("the wishlist sheet", { composeRule.onAllNodesWithContentDescription("likedproduct").onFirst().performClick() }) { app.shows(saveTo) }
            app.click("Skin routine")
            // last = true clicks the last node whose text matches submit, since that text can
            // appear more than once.
            app.click(app.string(com.kr.ui_component.R.string.submit), last = true)
            app.waitForRequest("PUT /occ/v2/aldawaa/users/current/wishlists/", "productCodes=200101")
            app.waitForText(app.string(com.kr.ui_component.R.string.add_Product_Success))
            val lists = app.server.catalogue.wishlists.getValue(SignInHelper.EMAIL)
            // Product 200101 is added after the two products the list already held, so the
            // existing entries and their order are kept.
            assertEquals(listOf("100006", "100007", "200101"), lists.single { it.name == "Skin routine" }.products)
            // Winter kit is unchanged, so the product went only into the wishlist that was picked.
            assertEquals(listOf("100002", "100004"), lists.single { it.name == "Winter kit" }.products)
        }
    }
}
