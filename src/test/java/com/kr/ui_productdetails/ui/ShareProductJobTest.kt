/*
 * Opens a product, taps its share icon and reads the chooser that Robolectric recorded as the next
 * started activity, unwrapping the inner intent to get the link text. It then returns home and
 * hands that link to MainActivity as a view intent through its onNewIntent. It checks that the
 * product page shows again and that the product was fetched a second time.
 */
package com.kr.ui_productdetails.ui

import android.content.Intent
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.CatalogueTestApp
import com.kr.aldawaa.ui.nested.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * Sharing a product starts the share sheet with the product's link (read back from the
 * started intent); the link, opened in the app, shows that product again.
 */
@RunWith(AppTestRunner::class)
class ShareProductJobTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun shareAProductLinkAndOpenIt() {
        CatalogueTestApp(composeRule).use { app ->
            app.click("Brufen 400 mg", substring = true)
            app.waitForText(app.string(com.kr.ui_productdetails.R.string.check_available_pharmacies))
            composeRule.onAllNodesWithContentDescription("share icon").onFirst().performClick()
            // The condition is true at once; the call is there for the wait itself, so the click's
            // work has run before the started activity is read.
            app.waitFor { true }

            val chooser = shadowOf(app.activity).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            // The chooser carries the actual share intent in EXTRA_INTENT, and the link is that
            // intent's EXTRA_TEXT.
            val shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            val link = shared.getStringExtra(Intent.EXTRA_TEXT)!!
            assertEquals("com.dawaa.Adjust.deepLink://open?Page_Name=productDetailsPage&Page_Value=100003", link)

            // Back home, the link handed to the app opens the shared product.
            app.activity.runOnUiThread { app.activity.onBackPressedDispatcher.onBackPressed() }
            app.waitForText("Best sellers")
            val open = Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link))
            // onNewIntent is protected in Activity, so it is reached by reflection, made
            // accessible, and run on the UI thread as a new intent would be delivered.
            MainActivity::class.java.getDeclaredMethod("onNewIntent", Intent::class.java).let { onNewIntent ->
                onNewIntent.isAccessible = true
                app.activity.runOnUiThread { onNewIntent.invoke(app.activity, open) }
            }
            app.waitForText(app.string(com.kr.ui_productdetails.R.string.check_available_pharmacies))
            // At least two fetches are expected: one from the first tap and one caused by the
            // link. The trailing "?" leaves out other paths under product 100003.
            assertTrue(app.server.requests.count { it.startsWith("GET /occ/v2/aldawaa/products/100003?") } >= 2)
        }
    }
}
