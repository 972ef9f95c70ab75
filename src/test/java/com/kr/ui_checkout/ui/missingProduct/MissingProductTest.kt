package com.kr.ui_checkout.ui.missingProduct

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.CartTestSupport
import com.kr.aldawaa.ui.nested.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.CommerceStandInServer
import standin.checkoutOf

/**
 * H7: a line the stock no longer covers is found by the check before the order; with nothing to
 * replace it, the guest removes it and checkout goes on with the rest.
 */
// A phone-sized screen, so the cart's items and its checkout bar don't overlap.
@Config(qualifiers = "w400dp-h900dp")
@RunWith(AppTestRunner::class)
class MissingProductTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun aGuestRemovesALineThatIsOutOfStock() {
        val server = CommerceStandInServer(8080, "stand-in-client", "stand-in-secret").start()
        val support = CartTestSupport(composeRule)
        try {
            ActivityScenario.launch(MainActivity::class.java).use { scenario ->
                lateinit var activity: MainActivity
                scenario.onActivity { activity = it }
                // 5 thermometers were put in the cart before the stock fell to 3.
                val cart = support.openGuestCart(activity, server, "100001" to 1, "100003" to 5)
                support.confirmGuest(activity, server, "Adel", "544455566")
                support.choosePickup(activity)
                support.choosePharmacy("Riyadh", "Olaya", "Olaya Pharmacy")
                support.waitFor { server.checkoutOf(cart).pickupStore == "Olaya Pharmacy" }
                support.click(activity.getString(com.kr.ui_checkout.R.string.continue_btn))

                support.waitForText(activity.getString(com.kr.ui_checkout.R.string.missing_product))
                support.waitForText("Digital Thermometer")
                support.click(activity.getString(com.kr.ui_checkout.R.string.delete))
                support.click(activity.getString(com.kr.ui_component.R.string.remove))
                support.waitFor { cart.entries.size == 1 }
                assertEquals("100001", cart.entries.single().product.code)
                support.waitFor { !support.shows(activity.getString(com.kr.ui_checkout.R.string.missing_product)) }
            }
        } finally {
            server.stop()
        }
    }
}
