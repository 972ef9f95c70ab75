/*
 * Opens a category landing page through a deep link while the app is already running. After the
 * home page shows, it builds a link with page name `categoryLandPage` and value 2010 and hands it
 * to `MainActivity.onNewIntent` on the UI thread. It then waits for a CMS page request carrying
 * `code=2010` and for each slot's text. After checking the home page is gone, it taps a carousel
 * product and waits for that product's request and details screen.
 */
package com.kr.ui_categories.ui.landscreenCategory

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.CatalogueTestApp
import com.kr.aldawaa.ui.nested.MainActivity
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * A category's landing page by its code (a link to Skin care) draws the page's slots: the
 * category's sub-categories, a carousel, whose product opens, and Beauty's sub-categories.
 */
@RunWith(AppTestRunner::class)
class CategoryLandingPageJobTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun categoryLandingPageAndPageByCode() {
        CatalogueTestApp(composeRule).use { app ->
            app.waitForText("Best sellers")
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("com.dawaa.Adjust.deepLink://open?Page_Name=categoryLandPage&Page_Value=2010"))
            // `getDeclaredMethod` finds `onNewIntent` only if `MainActivity` itself declares it,
            // otherwise it throws `NoSuchMethodException`; `isAccessible` lets the protected
            // method be invoked.
            MainActivity::class.java.getDeclaredMethod("onNewIntent", Intent::class.java).let { onNewIntent ->
                onNewIntent.isAccessible = true
                // Runs on the UI thread, where activity callbacks belong.
                app.activity.runOnUiThread { onNewIntent.invoke(app.activity, link) }
            }
            app.waitForRequest("GET /occ/v2/aldawaa/cms/pages", "code=2010")
            app.waitForText("Skin care favourites")
            app.waitForText("Moisturisers")
            app.waitForText("Cleansers")
            app.waitForText("Hair care")
            assertFalse(app.shows("Best sellers"))

            app.waitForText("Cetaphil Gentle Skin Cleanser", substring = true)
            app.click("Cetaphil Gentle Skin Cleanser", substring = true)
            // The trailing "?" requires the query to follow the code directly, so a request for
            // product 1000070 would not match.
            app.waitForRequest("GET /occ/v2/aldawaa/products/100007?")
            app.waitForText(app.string(com.kr.ui_productdetails.R.string.check_available_pharmacies))
        }
    }
}
