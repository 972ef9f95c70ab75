package com.kr.ui_checkout.ui.pickup

import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.CartTestSupport
import com.kr.aldawaa.ui.nested.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.CommerceStandInServer
import standin.checkoutOf

/** Pick-up in a pharmacy found by city and area; it is then the cart's, and payment comes next. */
// A phone-sized screen, so the cart's items and its checkout bar don't overlap.
@Config(qualifiers = "w400dp-h900dp")
@RunWith(AppTestRunner::class)
class PickupStoreTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun aGuestPicksAPharmacyByCityAndArea() {
        val server = CommerceStandInServer(8080, "stand-in-client", "stand-in-secret").start()
        val support = CartTestSupport(composeRule)
        try {
            ActivityScenario.launch(MainActivity::class.java).use { scenario ->
                lateinit var activity: MainActivity
                scenario.onActivity { activity = it }
                val cart = support.openGuestCart(activity, server, "100003" to 1)
                support.confirmGuest(activity, server, "Lina", "501112233")
                support.choosePickup(activity)

                // Riyadh's Olaya area has one pharmacy; Malaz's is not offered there.
                support.choosePharmacy("Riyadh", "Olaya", "Olaya Pharmacy")
                support.waitFor { server.checkoutOf(cart).pickupStore == "Olaya Pharmacy" }
                support.waitForCartReadAfter(server, "PUT /occ/v2/aldawaa/users/anonymous/carts/${cart.guid}/delivery/pos")
                assertFalse(support.shows("Malaz Pharmacy"))

                // On to payment, where the pharmacy's own way to pay is offered.
                support.click(activity.getString(com.kr.ui_checkout.R.string.continue_btn))
                support.waitForText("Pay in the pharmacy")
                assertEquals("PICKUP", server.checkoutOf(cart).shippingMode)
            }
        } finally {
            server.stop()
        }
    }
}
