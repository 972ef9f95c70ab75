package com.kr.ui_checkout.ui

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performTextInput
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.CartTestSupport
import com.kr.aldawaa.SignInHelper
import com.kr.ui_checkout.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.cartState
import standin.checkoutOf

/**
 * On the delivery step the customer picks a delivery mode, a time slot and writes a note; the
 * stand-in's cart holds them, the total shown follows the mode's cost, and the order placed with cash on delivery carries them and the
 * mode's cost. (The gift-wrap choice has no view on any screen: the step sends the cart's "no".)
 */
@Config(qualifiers = SignInHelper.PHONE_SCREEN)
@RunWith(AppTestRunner::class)
class ChooseDateSlotsTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun theCustomerChoosesModeSlotAndNoteAndPlacesTheOrder() {
        val server = SignInHelper.startCommerce()
        server.siteConfig["timeslotEnabled"] = true
        val support = CartTestSupport(composeRule)
        try {
            SignInHelper.signIn(composeRule, server).use { scenario ->
                val activity = SignInHelper.activityOf(scenario)
                val cart = support.openSignedInCart(activity, server, "100001" to 2)
                support.checkOutForDelivery(activity)
                support.waitFor { server.checkoutOf(cart).addressId == "8796093055000" }
                support.waitForCartReadAfter(server, "PUT /occ/v2/aldawaa/users/current/carts/${cart.code}/addresses/delivery")
                support.click(activity.getString(R.string.continue_btn))

                // Riyadh is served by both modes: express first, then standard, whose time slots open.
                support.waitForText("Express delivery")
                support.scrollAndClick("Express delivery")
                support.waitFor { server.checkoutOf(cart).deliveryMode == "aldawaa-urgent-sa" }
                // The total read back holds the mode's cost: 2 x 18.50 and express's 30.00, then standard's 15.00.
                support.waitForText("67.0", substring = true)
                support.scrollAndClick("Standard delivery")
                support.waitFor { server.checkoutOf(cart).deliveryMode == "aldawaa-sa" }
                support.waitForText("52.0", substring = true)
                // The first free period of the first day is taken at once; the afternoon one is chosen.
                support.waitFor { server.checkoutOf(cart).timeSlot?.endsWith("-09") == true }
                val day = server.checkoutOf(cart).timeSlot!!.substringBefore('-')
                support.scrollAndClick("13:00")
                support.waitFor { server.checkoutOf(cart).timeSlot == "$day-13" }

                composeRule.onAllNodes(hasSetTextAction()).onLast().performTextInput("Please ring the bell")
                // (Under load a tap as the field takes the text was once lost: nothing was sent; tapped again then.)
                support.clickUntil(activity.getString(R.string.continue_btn)) { server.checkoutOf(cart).note == "Please ring the bell" }

                // Payment: cash on delivery, then the order.
                support.scrollAndClick("Cash on delivery")
                support.waitFor { server.checkoutOf(cart).paymentMode == "cod" }
                support.waitForCartReadAfter(server, "PUT /occ/v2/aldawaa/users/current/carts/${cart.code}/paymentmode")
                support.click(activity.getString(R.string.place_order))
                support.waitFor { server.cartState.orders.isNotEmpty() }
                val order = server.cartState.orders.single()
                assertEquals(SignInHelper.EMAIL, order.user)
                assertEquals("aldawaa-sa" to "$day-13", order.deliveryMode to order.timeSlot)
                assertEquals("Please ring the bell", order.note)
                assertEquals("8796093055000", order.addressId)
                assertFalse(order.giftWrap)
                // 2 x 18.50 and the standard delivery's 15.00.
                assertEquals(52.0, order.total, 0.001)
                support.waitForText(order.code, substring = true)
                assertTrue(support.shows(activity.getString(R.string.order_addedd_success_title)))
            }
        } finally {
            server.stop()
        }
    }
}
