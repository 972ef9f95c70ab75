/*
 * Signs in, opens my orders from my account and checks what each shipment card shows for the
 * active and the delivered shipment. It also checks that the list was fetched from the server with
 * a page size of 20. The server is stopped in the finally block even when an assertion throws.
 */
package com.kr.ui_profileorder.ui.orders.orderList

import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.SignInHelper
import com.kr.aldawaa.clickText
import com.kr.aldawaa.openMyAccount
import com.kr.aldawaa.scrollTo
import com.kr.aldawaa.shows
import com.kr.aldawaa.waitForText
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import standin.CommerceStandInServer

/** My orders, the active shipment and the completed one (the riyal sign, \uE900, follows each amount). */
@RunWith(AppTestRunner::class)
class MyOrdersTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun listsTheActiveAndTheCompletedShipments() {
        val server = SignInHelper.startCommerce()
        try {
            SignInHelper.signIn(composeRule, server).use { scenario ->
                val activity = SignInHelper.activityOf(scenario)
                composeRule.openMyAccount(activity, server)
                composeRule.clickText(activity.getString(com.kr.ui_personalinfo.R.string.my_orders_1))

                // Newest first: the active shipment (its delivery date, status and total), then the delivered one.
                composeRule.waitForText("DOC-7001")
                assertTrue(composeRule.shows("2026-12-12"))
                assertTrue(composeRule.shows("Order received"))
                // Amounts are matched as whole texts, with a space before the trailing sign.
                assertTrue(composeRule.shows("84.50 \uE900"))
                // The delivered shipment lies below the active one, so it is scrolled into view
                // before its status and total are checked.
                composeRule.scrollTo("DOC-6002")
                composeRule.scrollTo("Delivered")
                assertTrue(composeRule.shows("78.00 \uE900"))
                // Each recorded request starts with its method and path, so the prefix picks the
                // orders call and the query must hold pageSize=20.
                assertTrue(server.requests.any { it.startsWith("GET /occ/v2/aldawaa/users/current/orders") && "pageSize=20" in it })
            }
        } finally {
            server.stop()
        }
    }
}
