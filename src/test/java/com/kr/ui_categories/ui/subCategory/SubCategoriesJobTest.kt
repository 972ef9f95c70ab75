/*
 * Walks Shop, Medicines and Pain relief down to the level-3 categories. It checks that a category
 * from another branch is not listed, then opens Muscle pain and checks its product list. The last
 * check reads the server's request log for the product search that carries the category filter.
 */
package com.kr.ui_categories.ui.subCategory

import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.CatalogueTestApp
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** A sub-category opens to its level-3 categories, and a level-3 category lists its products. */
@RunWith(AppTestRunner::class)
class SubCategoriesJobTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun subCategoryOpensItsLevel3CategoriesAndTheirProducts() {
        CatalogueTestApp(composeRule).use { app ->
            app.click(app.string(com.kr.components.R.string.shop))
            app.click("Medicines")
            app.click("Pain relief")
            app.waitForText("Headache")
            app.waitForText("Muscle pain")
            assertFalse(app.shows("Moisturisers"))

            app.click("Muscle pain")
            app.waitForText("Brufen 400 mg", substring = true)
            assertFalse(app.shows("Panadol Extra", substring = true))
            // %3A is the URL-encoded colon, so the search sent was filtered by allCategories:1012.
            assertTrue(app.server.requests.any { it.startsWith("GET /occ/v2/aldawaa/products/search") && "allCategories%3A1012" in it })
        }
    }
}
