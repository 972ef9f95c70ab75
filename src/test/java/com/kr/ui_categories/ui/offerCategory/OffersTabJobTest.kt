/*
 * Opens the Offers tab, waits for the CMS pages request with code offers, and checks that the
 * offer slots replace the start page. A click on the bundle then fetches its product by code and
 * shows its price and an included item.
 */
package com.kr.ui_categories.ui.offerCategory

import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.CatalogueTestApp
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The Offers tab draws the offers page's slots, and an offer opens its product (a bundle and its items). */
@RunWith(AppTestRunner::class)
class OffersTabJobTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun offersTabShowsTheOffersPage() {
        CatalogueTestApp(composeRule).use { app ->
            app.click(app.string(com.kr.components.R.string.offers))
            app.waitForRequest("GET /occ/v2/aldawaa/cms/pages", "code=offers")
            app.waitForText("Cold season deals")
            app.waitForText("Vitamin C 1000 mg", substring = true)
            app.waitForText("Cold Relief Bundle", substring = true)
            // Best sellers is on the start screen, so its absence shows that the tab switched
            // pages.
            assertFalse(app.shows("Best sellers"))

            app.click("Cold Relief Bundle", substring = true)
            app.waitForRequest("GET /occ/v2/aldawaa/products/100010")
            app.waitForText("50.00", substring = true)
            app.waitForText("Panadol Cold and Flu", substring = true)
        }
    }
}
