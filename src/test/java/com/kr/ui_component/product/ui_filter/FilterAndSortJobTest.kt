package com.kr.ui_component.product.ui_filter

import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.CatalogueTestApp
import com.kr.aldawaa.SignInHelper
import com.kr.aldawaa.tap
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * A product list's filter screen offers the search's sorts and facets; a sort chosen there
 * reloads the category's list as the stand-in answers it (its products only, sorted by price,
 * dearest first), and so does a brand chosen there (only that brand's products); a search's results
 * filtered there stay filtered once the search field's debounce has passed.
 */
@RunWith(AppTestRunner::class)
class FilterAndSortJobTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    /** Ticks the filter screen's check box of the facet value [value]. */
    private fun tick(value: String) {
        // The facet's check boxes and names are siblings: the box is the one on the name's line.
        val name = composeRule.onAllNodes(hasText(value), useUnmergedTree = true)[0].fetchSemanticsNode().boundsInRoot
        val boxes = composeRule.onAllNodes(isToggleable() and hasAnySibling(hasText(value)), useUnmergedTree = true)
        val line = boxes.fetchSemanticsNodes().indexOfFirst { kotlin.math.abs(it.boundsInRoot.center.y - name.center.y) < 4f }
        composeRule.tap(boxes[line])
    }

    @Test
    @Config(qualifiers = SignInHelper.PHONE_SCREEN)
    fun sortAProductListByPrice() {
        CatalogueTestApp(composeRule).use { app ->
            app.click("View all")
            app.waitForText("Panadol Extra 24 tablets", substring = true)

            composeRule.onAllNodesWithContentDescription("filter").onFirst().performClick()
            // The facets the search answered for Medicines, and its sorts.
            app.waitForText("Brand", substring = true)
            app.waitForText("Category", substring = true)
            app.click("Price (high to low)")
            app.click(app.string(com.kr.ui_component.R.string.apply))

            // The query keeps the list's category (the facet value the search reported selected).
            app.waitForRequest("GET /occ/v2/aldawaa/products/search", "price-desc", "allCategories%3A1000")
            // The list the stand-in sorted, read as the grid is read (row by row, each from the
            // start): Medicines' products in price order, dearest first, and no other category's.
            val byPrice = listOf("Omega 3 Fish Oil", "Cold Relief Bundle", "Vitamin C 1000 mg", "Panadol Cold and Flu", "Panadol Extra 24 tablets", "Brufen 400 mg")
            fun shown() = byPrice.mapNotNull { name ->
                composeRule.onAllNodesWithText(name, substring = true, useUnmergedTree = true).fetchSemanticsNodes().firstOrNull()?.let { name to it.boundsInRoot }
            }
            app.waitFor("the list in price order") {
                shown().let { names -> names.size >= 2 && names.first().first == "Omega 3 Fish Oil" &&
                    names.map { it.first } == names.sortedWith(compareBy({ it.second.top.toInt() / 10 }, { it.second.left })).map { it.first } }
            }
            assertFalse(app.shows("Cetaphil", substring = true))
            assertFalse(app.shows("Glow Lipstick", substring = true))
            assertFalse(app.shows("Hairline", substring = true))
        }
    }

    @Test
    fun filterAProductListByBrand() {
        CatalogueTestApp(composeRule).use { app ->
            app.click("View all")
            app.waitForText("Panadol Extra 24 tablets", substring = true)

            composeRule.onAllNodesWithContentDescription("filter").onFirst().performClick()
            app.click("Brand", substring = true)
            // The value's check box (the facet's card holds its text too, and a tap on it folds the facet).
            app.waitForText("Naturewise")
            tick("Naturewise")
            app.click(app.string(com.kr.ui_component.R.string.apply))

            app.waitForRequest("GET /occ/v2/aldawaa/products/search", "brand%3ANATUREWISE")
            // Medicines' products of that brand only.
            app.waitForText("Vitamin C 1000 mg", substring = true)
            app.waitForText("Omega 3 Fish Oil", substring = true)
            app.waitFor("the other brands gone") { !app.shows("Panadol Extra 24 tablets", substring = true) }
            assertFalse(app.shows("Brufen 400 mg", substring = true))
        }
    }

    @Test
    fun aFilteredSearchStaysFilteredAfterItsDebounce() {
        CatalogueTestApp(composeRule).use { app ->
            app.waitForText("Best sellers")
            app.textField().performTextInput("cetaphil")
            app.click(app.string(com.kr.ui_home.R.string.see_all))
            app.waitForText("Cetaphil Moisturising Cream 100 ml", substring = true)

            composeRule.onAllNodesWithContentDescription("filter").onFirst().performClick()
            app.click("Category", substring = true)
            app.waitForText("Cleansers")
            tick("Cleansers")
            app.click(app.string(com.kr.ui_component.R.string.apply))

            // The filtered search, then the search that the typed text's debounce (1 s) sends: it keeps the filter.
            fun searches() = app.server.requests.filter { it.startsWith("GET /occ/v2/aldawaa/products/search") }
            app.waitFor("the search after the debounce") { searches().dropWhile { "category%3A2012" !in it }.size >= 2 }
            assertTrue(searches().last(), "cetaphil" in searches().last() && "category%3A2012" in searches().last())
            app.waitForText("Cetaphil Gentle Skin Cleanser", substring = true)
            repeat(20) { app.waitFor { true } }
            assertFalse(app.shows("Cetaphil Moisturising Cream", substring = true))
        }
    }
}
