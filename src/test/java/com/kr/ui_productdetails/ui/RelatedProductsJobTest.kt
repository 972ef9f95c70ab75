package com.kr.ui_productdetails.ui

import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.CatalogueTestApp
import com.kr.aldawaa.SignInHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.catalogue

/**
 * Each product's details offer "you may also like": products of its own category, which
 * the stand-in computes per product; and, for a signed-in customer, the products they viewed
 * before, which the app records with the stand-in as each product opens.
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

    @Test
    @Config(qualifiers = SignInHelper.PHONE_SCREEN)
    fun recentlyViewedShowsTheProductsViewedBefore() {
        CatalogueTestApp(composeRule, signedIn = true).use { app ->
            for ((name, code) in listOf("Panadol Extra 24 tablets" to "100001", "Brufen 400 mg 30 tablets" to "100003")) {
                app.click(name, substring = true)
                app.waitForRequest("POST /occ/v2/aldawaa/products/$code/recentlyViewed")
                app.activity.runOnUiThread { app.activity.onBackPressedDispatcher.onBackPressed() }
                app.waitForText("Best sellers")
            }
            // A skin cream, whose "you may also like" holds no medicines: both medicines come from recently viewed.
            app.click("Cetaphil Moisturising Cream 50 ml", substring = true)
            app.waitForRequest("GET /occ/v2/aldawaa/carousel/100006/recentlyViewed")
            app.waitForText("Recently viewed")
            app.waitForText("Brufen 400 mg 30 tablets", substring = true)
            app.waitForText("Panadol Extra 24 tablets", substring = true)
            val uid = app.server.users.getValue(SignInHelper.EMAIL).uid
            assertEquals(listOf("100001", "100003", "100006"), app.server.catalogue.recentlyViewed[uid])
        }
    }
}
