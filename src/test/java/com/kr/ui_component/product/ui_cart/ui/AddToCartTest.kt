package com.kr.ui_component.product.ui_cart.ui

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.platform.app.InstrumentationRegistry
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.CartTestSupport
import com.kr.aldawaa.ui.nested.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.CommerceStandInServer
import standin.cartState

/**
 * F1: products added to the guest's cart through the app's add-to-cart call, here started by the
 * SalesFinder link (product code and quantity) that MainActivity hands to its deep-link handler.
 */
// A phone-sized screen, so the cart's items and its checkout bar don't overlap.
@Config(qualifiers = "w400dp-h900dp")
@RunWith(AppTestRunner::class)
class AddToCartTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun addsTwoProductsToTheGuestCart() {
        val server = CommerceStandInServer(8080, "stand-in-client", "stand-in-secret").start()
        val support = CartTestSupport(composeRule)
        try {
            // Left open: Robolectric drops the activity with the test's environment.
            ActivityScenario.launch(MainActivity::class.java).let { scenario ->
                lateinit var activity: MainActivity
                scenario.onActivity { activity = it }
                val cart = support.startScreenWithGuestCart(activity, server)
                val products = server.cartState.data.products

                // A link opened while the app runs reaches the running activity's onNewIntent.
                fun open(link: String) = scenario.onActivity {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(it, MainActivity::class.java)
                    InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(it, intent)
                }
                open("com.dawaa.SalesFinder.deepLink://cart?Page_Name=100001&Page_Value=2")
                support.waitFor { cart.entries.any { it.product.code == "100001" } }
                open("com.dawaa.SalesFinder.deepLink://cart?Page_Name=100003&Page_Value=1")
                support.waitFor { cart.entries.any { it.product.code == "100003" } }
                assertEquals(listOf("100001" to 2, "100003" to 1), cart.entries.map { it.product.code to it.quantity })

                // The cart tab shows both, with the total the stand-in computed: 2 x 25.50 + 42.00.
                support.openCartTab(activity, products.getValue("100001").name.getValue("en"))
                assertTrue(support.shows(products.getValue("100003").name.getValue("en")))
                support.waitForText("93.00", substring = true)
            }
        } finally {
            server.stop()
        }
    }
}
