/*
 * Signs in and opens the delivered shipment's details from my orders. Both of its products must be
 * listed before the reorder button is pressed. After the press, the test waits for the cart screen
 * and reads the server's carts to check which products went in and in what quantities. The server
 * is stopped in the finally block even when a step throws.
 */
package com.kr.ui_profileorder.ui.orders.shipmentDetails

import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.SignInHelper
import com.kr.aldawaa.clickNear
import com.kr.aldawaa.clickText
import com.kr.aldawaa.openMyAccount
import com.kr.aldawaa.scrollTo
import com.kr.aldawaa.shows
import com.kr.aldawaa.waitForText
import com.kr.aldawaa.waitUntilShown
import com.kr.ui_profileorder.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** A delivered shipment re-ordered from its details: its products go into the customer's cart, which then opens. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = SignInHelper.PHONE_SCREEN)
class ReorderShipmentTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun aDeliveredShipmentsProductsGoIntoTheCart() {
        val server = SignInHelper.startCommerce()
        try {
            SignInHelper.signIn(composeRule, server).use { scenario ->
                val activity = SignInHelper.activityOf(scenario)
                composeRule.openMyAccount(activity, server)
                composeRule.clickText(activity.getString(com.kr.ui_personalinfo.R.string.my_orders_1))
                // The delivered shipment sits below the active one, so its number is scrolled into
                // view before its card is tapped.
                composeRule.scrollTo("DOC-6002")
                // The delivered shipment's card: its details button sits below its number.
                composeRule.clickNear("DOC-6002")
                composeRule.waitForText("Order number 00010002", substring = true)
                // Both products are checked by substring before reordering, so the later assertion
                // compares against items the details screen really showed.
                composeRule.scrollTo("Brufen 400 mg 30 tablets", substring = true)
                composeRule.scrollTo("Panadol Cold and Flu", substring = true)

                composeRule.clickText(activity.getString(R.string.reorder))
                // The cart opens with both products of the shipment, as the stand-in's cart now holds them.
                composeRule.waitUntilShown { composeRule.shows("Brufen 400 mg 30 tablets", substring = true) && !composeRule.shows(activity.getString(R.string.reorder)) }
                composeRule.scrollTo("Panadol Cold and Flu", substring = true)
                val uid = server.users.getValue(SignInHelper.EMAIL).uid
                // Entries are gathered from every cart the customer owns, in case the reorder goes
                // into a new cart rather than an existing one.
                val entries = server.carts.values.filter { it.owner == uid }.flatMap { it.entries }
                // Order matters: product 100003 with quantity 1 must come before 100002 with
                // quantity 2.
                assertEquals(listOf("100003" to 1, "100002" to 2), entries.map { it.product.code to it.quantity })
            }
        } finally {
            server.stop()
        }
    }

}
