package com.kr.ui_categories.ui.landscreenCategory.marketing

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.CatalogueTestApp
import com.kr.aldawaa.ui.nested.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * A deep link opens a content page by its id, drawn from the stand-in's page, and its products
 * open; its share button shares the page's link (read back from the started share sheet), and that
 * link, opened in the app, shows the page again.
 */
@RunWith(AppTestRunner::class)
class ContentPageJobTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    /** The system hands the running app [link] (onNewIntent), as when the user taps it. */
    private fun CatalogueTestApp.open(link: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        MainActivity::class.java.getDeclaredMethod("onNewIntent", Intent::class.java).let { onNewIntent ->
            onNewIntent.isAccessible = true
            activity.runOnUiThread { onNewIntent.invoke(activity, intent) }
        }
    }

    @Test
    fun deepLinkOpensTheContentPage() {
        CatalogueTestApp(composeRule).use { app ->
            app.waitForText("Best sellers")
            app.open("com.dawaa.Adjust.deepLink://open?Page_Name=ContentPageView&Page_Value=MarketingActivitiesPage")
            app.waitForRequest("GET /occ/v2/aldawaa/cms/pages", "pageLabelOrId=MarketingActivitiesPage")
            app.waitForText("Health week picks")
            app.waitForText("Hairline Anti-Dandruff Shampoo", substring = true)
            assertFalse(app.shows("Best sellers"))

            app.click("Hairline Anti-Dandruff Shampoo", substring = true)
            app.waitForRequest("GET /occ/v2/aldawaa/products/100008?")
            app.waitForText(app.string(com.kr.ui_productdetails.R.string.check_available_pharmacies))
        }
    }

    @Test
    fun shareTheContentPageAndOpenIt() {
        CatalogueTestApp(composeRule).use { app ->
            app.waitForText("Best sellers")
            // A content page other than the marketing page (the page "offers").
            app.open("com.dawaa.Adjust.deepLink://open?Page_Name=ContentPageView&Page_Value=offers")
            app.waitForText("Cold season deals")

            // The page's floating share button: the button with the close badge (a tappable badge
            // holding a tappable icon) beside it.
            val share = SemanticsMatcher("the share button") { node ->
                node.config.getOrNull(SemanticsProperties.Role) == Role.Button && node.parent?.children.orEmpty().any { badge ->
                    badge.id != node.id && SemanticsActions.OnClick in badge.config && badge.children.any { SemanticsActions.OnClick in it.config }
                }
            }
            composeRule.onAllNodes(share, useUnmergedTree = true).onLast().performClick()
            app.waitFor { true }
            val chooser = shadowOf(app.activity).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            val link = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!
            assertEquals("com.dawaa.Adjust.deepLink://open?Page_Name=ContentPageView&Page_Value=offers", link)

            // Back home, the shared link opens the page again.
            app.activity.runOnUiThread { app.activity.onBackPressedDispatcher.onBackPressed() }
            app.waitForText("Best sellers")
            assertFalse(app.shows("Cold season deals"))
            app.open(link)
            app.waitFor("the page asked again") {
                app.server.requests.count { it.startsWith("GET /occ/v2/aldawaa/cms/pages") && "pageLabelOrId=offers" in it } >= 2
            }
            app.waitForText("Cold season deals")
            assertFalse(app.shows("Health week picks"))
        }
    }
}
