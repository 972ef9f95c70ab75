/*
 * Walks the catalogue app from the home page's "All brands" to the brand list for category 1000,
 * then into a single brand. CatalogueTestApp provides the activity and a local server whose
 * requests can be awaited. The brand cards are the clickable children of the one scrollable list.
 * Opening the first card and, after going back, the last card shows that each card lists only its
 * own brand's products. The test depends on the cards being in name order.
 */
package com.kr.ui_component.brands

import androidx.compose.ui.test.filter
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.CatalogueTestApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The home page's brands row leads to all brands of its category (logo cards, sorted by
 * name), and a brand opens its products.
 */
@RunWith(AppTestRunner::class)
class CategoryBrandsJobTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun brandsOfACategoryAndTheirProducts() {
        CatalogueTestApp(composeRule).use { app ->
            app.click("All brands")
            // The category search for code 1000 is awaited first; only after it returns can the
            // card count mean anything.
            app.waitForRequest("GET /occ/v2/aldawaa/categories/search", "categories%3A1000")
            // Medicines has three brands: Brufen, Naturewise and Panadol, one logo card each.
            val cards = { composeRule.onNode(hasScrollToIndexAction()).onChildren().filter(hasClickAction()) }
            // The lookup is wrapped in runCatching because onNode throws while no single
            // scrollable node exists yet, and the card count is polled until it reaches three.
            app.waitFor("three brand cards") { runCatching { cards().fetchSemanticsNodes().size == 3 }.getOrDefault(false) }

            cards().onFirst().performClick()
            app.waitForText("Brufen 400 mg", substring = true)
            assertFalse(app.shows("Panadol Extra", substring = true))

            // The back press is posted to the UI thread because the dispatcher must run there, and
            // it returns to the brand list.
            app.activity.runOnUiThread { app.activity.onBackPressedDispatcher.onBackPressed() }
            // The list is composed again after going back, so the test waits for the three cards
            // before reading the last one.
            app.waitFor("the brand cards") { runCatching { cards().fetchSemanticsNodes().size == 3 }.getOrDefault(false) }
            cards().onLast().performClick()
            app.waitForText("Panadol Extra 24 tablets", substring = true)
            assertEquals(false, app.shows("Brufen 400 mg", substring = true))
        }
    }
}
