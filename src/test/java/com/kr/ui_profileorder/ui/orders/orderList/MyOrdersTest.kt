package com.kr.ui_profileorder.ui.orders.orderList

import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.SignInHelper
import com.kr.aldawaa.clickText
import com.kr.aldawaa.openMyAccount
import com.kr.aldawaa.shows
import com.kr.aldawaa.waitForText
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import standin.CommerceStandInServer

/** K1: my orders, the active shipment and the completed one. */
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

                // Newest first: the active shipment, then the delivered one.
                composeRule.waitForText("DOC-7001")
                composeRule.waitForText("DOC-6002")
                assertTrue(server.requests.any { it.startsWith("GET /occ/v2/aldawaa/users/current/orders") && "pageSize=20" in it })
            }
        } finally {
            server.stop()
        }
    }
}
