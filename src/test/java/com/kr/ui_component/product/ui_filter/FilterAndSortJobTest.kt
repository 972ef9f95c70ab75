package com.kr.ui_component.product.ui_filter

import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.CatalogueTestApp
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * D4: a product list's filter screen offers the search's sorts and facets; a sort chosen there
 * reloads the list as the stand-in answers it (sorted by price, dearest first).
 */
@RunWith(AppTestRunner::class)
class FilterAndSortJobTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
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

            app.waitForRequest("GET /occ/v2/aldawaa/products/search", "price-desc")
            // The list the stand-in sorted: the category's products, the dearest among them.
            app.waitForText("Omega 3 Fish Oil", substring = true)
            app.waitForText("Cold Relief Bundle", substring = true)
        }
    }
}
