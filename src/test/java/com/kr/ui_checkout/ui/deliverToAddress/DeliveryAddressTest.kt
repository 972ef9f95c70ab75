package com.kr.ui_checkout.ui.deliverToAddress

import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.CartTestSupport
import com.kr.aldawaa.SignInHelper
import com.kr.ui_checkout.R
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.checkoutOf

/**
 * The signed-in customer's saved addresses at checkout; the default one is the cart's first,
 * another one chosen becomes the cart's, and the next step shows it with the delivery modes that
 * the stand-in offers in its city.
 */
@Config(qualifiers = SignInHelper.PHONE_SCREEN)
@RunWith(AppTestRunner::class)
class DeliveryAddressTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun theCustomerChoosesAnotherSavedAddress() {
        val server = SignInHelper.startCommerce()
        val support = CartTestSupport(composeRule)
        try {
            SignInHelper.signIn(composeRule, server).use { scenario ->
                val activity = SignInHelper.activityOf(scenario)
                val cart = support.openSignedInCart(activity, server, "100001" to 2)
                support.checkOutForDelivery(activity)

                // Both saved addresses are listed; the default one (Riyadh) is set on the cart.
                support.waitForText("12 Olaya Street")
                support.waitForText("7 Tahlia Road")
                support.waitFor { server.checkoutOf(cart).addressId == "8796093055000" }
                support.waitForCartReadAfter(server, "PUT /occ/v2/aldawaa/users/current/carts/${cart.code}/addresses/delivery")

                // The Jeddah address chosen instead.
                support.scrollAndClick("7 Tahlia Road")
                support.waitFor { server.checkoutOf(cart).addressId == "8796093055001" }
                support.waitForCartReadAfter(server, "PUT /occ/v2/aldawaa/users/current/carts/${cart.code}/addresses/delivery")
                support.click(activity.getString(R.string.continue_btn))

                // The delivery step shows the cart's address and only the mode that serves Jeddah.
                support.waitForText(activity.getString(R.string.delivery_address))
                support.waitForText("Standard delivery")
                support.waitForText("7 Tahlia Road")
                assertFalse(support.shows("12 Olaya Street"))
                assertFalse(support.shows("Express delivery"))
            }
        } finally {
            server.stop()
        }
    }
}
