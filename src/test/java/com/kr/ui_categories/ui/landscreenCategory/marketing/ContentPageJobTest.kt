package com.kr.ui_categories.ui.landscreenCategory.marketing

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

/** C4: a deep link opens a content page by its id, drawn from the stand-in's page, and its products open. */
@RunWith(AppTestRunner::class)
class ContentPageJobTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun deepLinkOpensTheContentPage() {
        CatalogueTestApp(composeRule).use { app ->
            app.waitForText("Best sellers")
            // The system hands the running app the link (onNewIntent), as when the user taps it.
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("com.dawaa.Adjust.deepLink://open?Page_Name=ContentPageView&Page_Value=MarketingActivitiesPage"))
            MainActivity::class.java.getDeclaredMethod("onNewIntent", Intent::class.java).let { onNewIntent ->
                onNewIntent.isAccessible = true
                app.activity.runOnUiThread { onNewIntent.invoke(app.activity, link) }
            }
            app.waitForRequest("GET /occ/v2/aldawaa/cms/pages", "pageLabelOrId=MarketingActivitiesPage")
            app.waitForText("Health week picks")
            app.waitForText("Hairline Anti-Dandruff Shampoo", substring = true)
            assertFalse(app.shows("Best sellers"))

            app.click("Hairline Anti-Dandruff Shampoo", substring = true)
            app.waitForRequest("GET /occ/v2/aldawaa/products/100008?")
            app.waitForText(app.string(com.kr.ui_productdetails.R.string.check_available_pharmacies))
        }
    }
}
