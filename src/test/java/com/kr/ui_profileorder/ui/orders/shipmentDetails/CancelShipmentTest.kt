package com.kr.ui_profileorder.ui.orders.shipmentDetails

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.unit.dp
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.SignInHelper
import com.kr.aldawaa.clickText
import com.kr.aldawaa.openMyAccount
import com.kr.aldawaa.pump
import com.kr.aldawaa.shows
import com.kr.aldawaa.waitForText
import com.kr.aldawaa.waitUntilShown
import com.kr.ui_profileorder.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** A shipment not yet delivered is cancelled from its details with one of the reasons the stand-in offers. */
@RunWith(AppTestRunner::class)
// Robolectric loops on laying out a dialog that holds a text field in a window wider than 320dp
// (robolectric/robolectric#8460): this test keeps the default width and the phone's height.
@Config(qualifiers = "w320dp-h891dp")
class CancelShipmentTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun aShipmentIsCancelledWithTheChosenReason() {
        val server = SignInHelper.startCommerce()
        try {
            SignInHelper.signIn(composeRule, server).use { scenario ->
                val activity = SignInHelper.activityOf(scenario)
                composeRule.openMyAccount(activity, server)
                composeRule.clickText(activity.getString(com.kr.ui_personalinfo.R.string.my_orders_1))
                composeRule.waitForText("DOC-7001")
                composeRule.clickText(activity.getString(R.string.shipment_details))
                composeRule.waitForText("Order number 00010001", substring = true)
                val cancelOrder = activity.getString(R.string.cancel_order)
                composeRule.clickText(cancelOrder)

                // The dialog lists the stand-in's reasons for this shipment: one is chosen, then another.
                composeRule.waitForText("I changed my mind")
                // A tap in the dialog beside its cancel button sends nothing.
                composeRule.onAllNodesWithText(cancelOrder, useUnmergedTree = true).onLast()
                    .performTouchInput { click(Offset(-20.dp.toPx(), centerY)) }
                composeRule.pump()
                composeRule.clickText("I changed my mind")
                composeRule.clickText("Delivery takes too long")
                composeRule.onAllNodes(hasSetTextAction())[0].performTextInput("It is late")
                composeRule.pump()
                // The dialog's own button (the screen's one lies under it).
                composeRule.onAllNodesWithText(cancelOrder).let { it[it.fetchSemanticsNodes().size - 1] }.performClick()

                composeRule.waitUntilShown { composeRule.shows(activity.getString(R.string.cancel_order_success)) }
                val uid = server.users.getValue(SignInHelper.EMAIL).uid
                val shipment = server.accounts.getValue(uid).getJSONArray("orders").getJSONObject(0).getJSONArray("consignments").getJSONObject(0)
                assertEquals("CANCELLED", shipment.getString("status"))
                assertEquals("LATE_DELIVERY", shipment.getString("cancellationReason"))
                assertEquals(1, server.requests.count { it.startsWith("POST") && it.contains("/cancellation") })
            }
        } finally {
            server.stop()
        }
    }
}
