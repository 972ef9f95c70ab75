package com.kr.ui_productdetails.ui

import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.CatalogueTestApp
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * E2: each product's details offer "you may also like": products of its own category, which
 * the stand-in computes per product (recently viewed is for signed-in users only).
 */
@RunWith(AppTestRunner::class)
class RelatedProductsJobTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun youMayAlsoLikeFollowsTheProduct() {
        CatalogueTestApp(composeRule).use { app ->
            app.click("Panadol Extra 24 tablets", substring = true)
            app.waitForRequest("GET /occ/v2/aldawaa/carousel/100001/referenceProducts", "YOU_MAY_ALSO_LIKE")
            app.waitForText("You may also like")
            app.waitForText("Vitamin C 1000 mg", substring = true)
            assertFalse(app.shows("Cetaphil Gentle Skin Cleanser", substring = true))

            app.activity.runOnUiThread { app.activity.onBackPressedDispatcher.onBackPressed() }
            app.click("Cetaphil Moisturising Cream 50 ml", substring = true)
            app.waitForRequest("GET /occ/v2/aldawaa/carousel/100006/referenceProducts", "YOU_MAY_ALSO_LIKE")
            app.waitForText("Cetaphil Gentle Skin Cleanser", substring = true)
            assertFalse(app.shows("Vitamin C 1000 mg", substring = true))
        }
    }
}
