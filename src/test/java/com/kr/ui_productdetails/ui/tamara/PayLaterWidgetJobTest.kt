package com.kr.ui_productdetails.ui.tamara

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import co.aldarix.sdk.PaymentActivity
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.CatalogueTestApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity

/**
 * A product offered with pay-later asks the pay-later SDK for its widget (request 23320, with
 * the product's price and the app's language); the SDK's answer (the stand-in's screen, played
 * through the activity result) is drawn on the product page; a product without it asks for none.
 */
@RunWith(AppTestRunner::class)
class PayLaterWidgetJobTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The pay-later widget's page drawn on the screen, if any. */
    private fun CatalogueTestApp.widget(): String? =
        webViews(activity.window.decorView).mapNotNull { shadowOf(it).lastLoadDataWithBaseURL?.data }.lastOrNull { "paylater-widget" in it }

    /** The widget requests started since the last call. */
    private fun CatalogueTestApp.widgetRequests(): List<ShadowActivity.IntentForResult> =
        generateSequence { shadowOf(activity).nextStartedActivityForResult }.filter { it.requestCode == 23320 }.toList()

    @Test
    fun productPageShowsThePayLaterWidget() {
        CatalogueTestApp(composeRule).use { app ->
            app.click(app.string(com.kr.components.R.string.shop))
            app.click("Beauty")
            app.click("Skin care")
            app.click("${app.string(com.kr.ui_categories.R.string.all)} Skin care")
            app.click("Cetaphil Gentle Skin Cleanser", substring = true)
            app.waitForRequest("GET /occ/v2/aldawaa/products/100007?")

            val asked = mutableListOf<ShadowActivity.IntentForResult>()
            app.waitFor("the widget asked for") { asked += app.widgetRequests(); asked.isNotEmpty() }
            val request = asked.last()
            assertEquals(PaymentActivity::class.java.name, request.intent.component?.className)
            assertEquals(55.0, request.intent.getDoubleExtra("co.aldarix.sdk.PRICE", 0.0), 0.001)
            assertEquals(com.kr.core.Constants.CURRENT_LANG, request.intent.getStringExtra("co.aldarix.sdk.LANGUAGE"))

            // The SDK's screen answers; MainActivity takes the widget from its result.
            val sdk = Robolectric.buildActivity(PaymentActivity::class.java, request.intent).create().get()
            shadowOf(app.activity).receiveResult(request.intent, shadowOf(sdk).resultCode, shadowOf(sdk).resultIntent)
            app.waitFor("the widget drawn") { app.widget() != null }
            assertTrue(app.widget()!!, "Split into 4 payments of SAR 13.75" in app.widget()!!)

            // A product without pay-later neither asks for the widget nor shows one.
            app.activity.runOnUiThread { app.activity.onBackPressedDispatcher.onBackPressed() }
            app.click("Cetaphil Moisturising Cream 50 ml", substring = true)
            app.waitForRequest("GET /occ/v2/aldawaa/products/100006?")
            app.waitForText(app.string(com.kr.ui_productdetails.R.string.check_available_pharmacies))
            app.widgetRequests()
            app.waitFor("the page drawn") { app.shows("79.00", substring = true) }
            assertEquals(emptyList<ShadowActivity.IntentForResult>(), app.widgetRequests())
            assertEquals(null, app.widget())
        }
    }
}
