/*
 * Opens a product, then its pharmacy-stock screen, and picks a city and then an area from two
 * pickers. After each step it waits for the request that step triggers: the city list, the areas
 * of RUH, and the product's availability filtered by areaCode RUH-MLQ. It ends by checking that
 * the Malqa pharmacy shows and the Olaya one does not.
 */
package com.kr.ui_productdetails.ui.availble_pharmacies

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.CatalogueTestApp
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The pharmacies that stock a product, by city and area. */
@RunWith(AppTestRunner::class)
class PharmaciesStockingJobTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun pharmaciesStockingTheProductByCityAndArea() {
        CatalogueTestApp(composeRule).use { app ->
            app.click("Panadol Extra 24 tablets", substring = true)
            app.click(app.string(com.kr.ui_productdetails.R.string.check_available_pharmacies))
            app.waitForRequest("GET /occ/v2/aldawaa/stores/cities")

            // The city picker, then the area picker (both start empty).
            val picker = hasText("") and hasClickAction() and hasAnyAncestor(hasScrollToIndexAction())
            // The matcher finds clickable empty-text nodes inside a scrollable list. Once the city
            // picker shows "Riyadh" it no longer matches, so the same onFirst reaches the area
            // picker.
            composeRule.onAllNodes(picker).onFirst().performClick()
            app.click("Riyadh", last = true)
            app.waitForRequest("GET /occ/v2/aldawaa/stores/RUH/areas")
            composeRule.onAllNodes(picker).onFirst().performClick()
            app.click("Al Malqa", last = true)
            app.waitForRequest("GET /occ/v2/aldawaa/products/100001/availability/pos", "areaCode=RUH-MLQ")
            app.waitForText("Malqa Pharmacy")
            assertFalse(app.shows("Olaya Pharmacy"))
        }
    }
}
