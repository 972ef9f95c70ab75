package com.kr.ui_component.product.productlist

import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.CatalogueTestApp
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** D3: a category's product list shows the products of the category and its sub-categories. */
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
}
