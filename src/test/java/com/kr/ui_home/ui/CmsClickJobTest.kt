package com.kr.ui_home.ui

import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.CatalogueTestApp
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * C2: a CMS click follows its link: a category tile ("/c/1030") and a carousel's "view all"
 * ("/c/1000") open those categories' product lists, through the category page the stand-in serves.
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
}
