package com.kr.ui_component.product.ui_filter

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.performClick
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.CatalogueTestApp
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * D4: a product list's filter screen offers the search's facets and sorts; a brand and a sort
 * chosen there narrow and order the list the stand-in answers.
 */
@RunWith(AppTestRunner::class)
class FilterAndSortJobTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun filterByBrandAndSortByPrice() {
        CatalogueTestApp(composeRule).use { app ->
            app.click("View all")
            app.waitForText("Brufen 400 mg", substring = true)

            composeRule.onAllNodesWithContentDescription("filter").onFirst().performClick()
            app.click("Price (high to low)")
            app.click("Brand", substring = true)
            app.click("Panadol")
            app.click(app.string(com.kr.ui_component.R.string.apply))

            app.waitForRequest("GET /occ/v2/aldawaa/products/search", "price-desc", "brand%3APANADOL")
            app.waitForText("Cold Relief Bundle", substring = true)
            app.waitForText("Panadol Extra 24 tablets", substring = true)
            assertFalse(app.shows("Brufen 400 mg", substring = true))
        }
    }
}
