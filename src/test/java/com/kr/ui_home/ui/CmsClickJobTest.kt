package com.kr.ui_home.ui

import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.CatalogueTestApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * A CMS click follows its link: a category tile ("/c/1030") and a carousel's "view all"
 * ("/c/1000") open those categories' product lists, through the category page the stand-in serves;
 * the rotating banners open the product ("/p/100001") and the landing page ("/c/2010") they link.
 */
@RunWith(AppTestRunner::class)
class CmsClickJobTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun cmsLinksOpenTheirTargets() {
        CatalogueTestApp(composeRule).use { app ->
            app.click("Vitamins")
            app.waitForRequest("GET /occ/v2/aldawaa/cms/pages", "code=1030")
            app.waitForText("Vitamin C 1000 mg", substring = true)
            assertFalse(app.shows("Best sellers"))
            assertFalse(app.shows("Brufen 400 mg", substring = true))

            app.activity.runOnUiThread { app.activity.onBackPressedDispatcher.onBackPressed() }
            app.click("View all")
            app.waitForText("Brufen 400 mg", substring = true)
            app.waitForText("Panadol Cold and Flu", substring = true)
            assertFalse(app.shows("Cetaphil", substring = true))
        }
    }

    @Test
    fun bannersOpenTheirLinks() {
        CatalogueTestApp(composeRule).use { app ->
            val productPage = app.string(com.kr.ui_productdetails.R.string.check_available_pharmacies)
            val reached = mutableSetOf<String>()
            // The slot rotates its two banners every 3 s: the one in view is tapped, and once back
            // home, the next one in view, until both links were followed.
            var tries = 0
            while (reached.size < 2 && tries++ < 6) {
                app.waitForText("Best sellers")
                app.waitFor("a banner in view") { bannerInView() != null }
                bannerInView()!!.performClick()
                app.waitFor("the banner's page") { app.shows(productPage) || app.shows("Skin care favourites") }
                reached += if (app.shows(productPage)) "/p/100001" else "/c/2010"
                if (reached.size == 2) break
                app.activity.runOnUiThread { app.activity.onBackPressedDispatcher.onBackPressed() }
                app.waitForText("Best sellers")
                composeRule.mainClock.advanceTimeBy(3_500)
            }
            assertEquals(setOf("/p/100001", "/c/2010"), reached)
            assertTrue(app.server.requests.any { it.startsWith("GET /occ/v2/aldawaa/products/100001?") })
            assertTrue(app.server.requests.any { it.startsWith("GET /occ/v2/aldawaa/cms/pages") && "code=2010" in it })
        }
    }

    /** The banner in view: a picture without text, tappable, nearly as wide as the screen and wholly on it. */
    private fun bannerInView(): androidx.compose.ui.test.SemanticsNodeInteraction? {
        val width = composeRule.onRoot().fetchSemanticsNode().size.width
        val pictures = composeRule.onAllNodes(hasClickAction() and !hasAnyDescendant(hasText("", substring = true)), useUnmergedTree = true)
        val index = pictures.fetchSemanticsNodes().indexOfFirst {
            it.size.width > width * 0.8f && it.boundsInRoot.left >= 0f && it.boundsInRoot.right <= width + 1f && it.boundsInRoot.top >= 0f
        }
        return if (index >= 0) pictures[index] else null
    }
}
