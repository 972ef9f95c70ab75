/*
 * Exercises the Shop tab through CatalogueTestApp and its server. The first test checks that the
 * main categories load from the catalogue's categories endpoint and that a click on one swaps the
 * list for that category's children. The second test hands a deep-link intent to the running
 * MainActivity and expects the server's not-found message on screen. Each app runs inside use, so
 * it is closed even when an assertion fails.
 */
package com.kr.ui_categories.ui.mainCategory

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.CatalogueTestApp
import com.kr.aldawaa.ui.nested.MainActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The Shop tab lists the catalogue's main categories, and a category opens its sub-categories. */
@RunWith(AppTestRunner::class)
class ShopCategoriesJobTest {

    /**
     * createEmptyComposeRule launches no activity itself; the rule is handed to CatalogueTestApp,
     * which starts the app.
     */
    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun shopTabListsTheMainCategoriesAndOpensOne() {
        CatalogueTestApp(composeRule).use { app ->
            app.click(app.string(com.kr.components.R.string.shop))
            app.waitForText("Medicines")
            app.waitForText("Beauty")
            // The request log is matched by prefix, so any request under the catalogue's
            // categories path passes.
            assertTrue(app.server.requests.any { it.startsWith("GET /occ/v2/aldawaa/catalogs/aldawaaProductCatalog/Online/categories/") })

            app.click("Beauty")
            app.waitForText("Skin care")
            app.waitForText("Hair care")
            // Pain relief sits under Medicines (SubCategoriesJobTest reaches it there), so its
            // absence shows that Beauty's children replaced the list.
            assertFalse(app.shows("Pain relief"))
        }
    }

    @Test
    fun aLinkToACategoryTheCatalogueLacksShowsTheServersError() {
        CatalogueTestApp(composeRule).use { app ->
            app.waitForText("Best sellers")
            // A link opens the Shop page of a category that the catalogue no longer has.
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("com.dawaa.Adjust.deepLink://open?Page_Name=categorySubPage&Page_Value=9999"))
            // onNewIntent is protected, so it is reached by reflection; getDeclaredMethod finds it
            // only if MainActivity itself declares it.
            MainActivity::class.java.getDeclaredMethod("onNewIntent", Intent::class.java).let { onNewIntent ->
                onNewIntent.isAccessible = true
                app.activity.runOnUiThread { onNewIntent.invoke(app.activity, link) }
            }
            // Waiting for the request first tells a link that never reached the server apart from
            // an error that was not shown.
            app.waitForRequest("GET /occ/v2/aldawaa/catalogs/aldawaaProductCatalog/Online/categories/9999")
            app.waitForText("Category with code '9999' not found!")
        }
    }
}
