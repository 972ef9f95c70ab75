package com.kr.ui_productdetails.ui

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.CatalogueTestApp
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * E2: a product's details offer "you may also like" (products of its category, nearest first),
 * and a product opened from there offers its own.
 */
@RunWith(AppTestRunner::class)
class RelatedProductsJobTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun youMayAlsoLikeLeadsToRelatedProducts() {
        CatalogueTestApp(composeRule).use { app ->
            app.click("Panadol Extra 24 tablets", substring = true)
            app.waitForRequest("GET /occ/v2/aldawaa/carousel/100001/referenceProducts", "YOU_MAY_ALSO_LIKE")
            app.waitForText("You may also like")
            app.waitForText("Vitamin C 1000 mg", substring = true)

            app.click("Vitamin C 1000 mg", substring = true)
            app.waitForRequest("GET /occ/v2/aldawaa/products/100004?")
            app.waitForRequest("GET /occ/v2/aldawaa/carousel/100004/referenceProducts", "YOU_MAY_ALSO_LIKE")
            app.waitForText("Panadol Cold and Flu", substring = true)
        }
    }
}
