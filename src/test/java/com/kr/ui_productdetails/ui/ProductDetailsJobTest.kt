package com.kr.ui_productdetails.ui

import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.CatalogueTestApp
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** A product card opens the product's details, and choosing another option opens that variant. */
@RunWith(AppTestRunner::class)
class ProductDetailsJobTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun productDetailsShowTheProductAndItsOptions() {
        CatalogueTestApp(composeRule).use { app ->
            app.click("Cetaphil Moisturising Cream 50 ml", substring = true)
            app.waitForRequest("GET /occ/v2/aldawaa/products/100006")
            app.waitForText(app.string(com.kr.ui_productdetails.R.string.check_available_pharmacies))
            app.waitForText("79.00", substring = true)

            // Tapping the option label leads to another product code (100006, then 100012), so a
            // second product request is awaited, not only a new price.
            app.click("100 ml")
            app.waitForRequest("GET /occ/v2/aldawaa/products/100012")
            app.waitForText("129.00", substring = true)
            assertTrue(app.shows("Cetaphil Moisturising Cream 100 ml", substring = true))
        }
    }
}
