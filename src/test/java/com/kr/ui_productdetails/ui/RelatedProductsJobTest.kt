package com.kr.ui_productdetails.ui

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.CatalogueTestApp
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * E2: a product's details offer "you may also like" (products of its category), and a product
 * opened from there lists the one viewed before as recently viewed.
 */
@RunWith(AppTestRunner::class)
class RelatedProductsJobTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun youMayAlsoLikeAndRecentlyViewed() {
        CatalogueTestApp(composeRule).use { app ->
            app.click("Panadol Extra 24 tablets", substring = true)
            app.waitForRequest("GET /occ/v2/aldawaa/carousel/100001/referenceProducts")
            app.waitForText("You may also like")
            app.waitForText("Vitamin C 1000 mg", substring = true)

            app.click("Vitamin C 1000 mg", substring = true)
            app.waitForRequest("GET /occ/v2/aldawaa/carousel/100004/recentlyViewed")
            app.waitForText("Recently viewed")
            app.waitForText("Panadol Extra 24 tablets", substring = true)
        }
    }
}
