package com.kr.ui_home.ui

import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.CatalogueTestApp
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The home tab draws the home page's CMS slots from the stand-in. */
@RunWith(AppTestRunner::class)
class HomePageJobTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun homePageShowsItsCmsSlots() {
        CatalogueTestApp(composeRule).use { app ->
            // The product carousel: its title and the products its codes name, without the one out of stock.
            app.waitForText("Best sellers")
            app.waitForText("Panadol Extra 24 tablets", substring = true)
            app.waitForText("Brufen 400 mg", substring = true)
            assertFalse(app.shows("Omega 3", substring = true))
            // The category tiles: the sub-categories of the category the component names.
            app.waitForText("Shop medicines")
            app.waitForText("Pain relief")
            app.waitForText("Vitamins")
            // The rotating banners: their components and pictures come from the stand-in.
            app.waitForRequest("GET /occ/v2/aldawaa/cms/components/ids")
            assertTrue(app.server.requests.any { it.contains("componentIds=homeBannerPanadol") && it.contains("componentIds=homeBannerSkin") })
        }
    }
}
