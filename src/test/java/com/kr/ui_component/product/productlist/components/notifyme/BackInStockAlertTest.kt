package com.kr.ui_component.product.productlist.components.notifyme

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.CartTestSupport
import com.kr.aldawaa.SignInHelper
import com.kr.aldawaa.tap
import com.kr.aldawaa.pump
import com.kr.ui_component.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.cartState

/**
 * The signed-in customer asks to be told when an out-of-stock product is back (city, area and
 * a channel in the sheet), the product's card then reads from the stand-in's list that they will be
 * notified, and the alert is removed again; a guest gives their city, district and e-mail address.
 */
@Config(qualifiers = SignInHelper.PHONE_SCREEN)
@RunWith(AppTestRunner::class)
class BackInStockAlertTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    /**
     * Drags the sheet up by the line showing [text], as a user does: on a phone the sheet, placed
     * before its channel list filled it, stays with its foot (the e-mail box, Submit) past the
     * bottom bar and the screen's edge until it is dragged.
     */
    private fun dragSheetUp(text: String) {
        composeRule.onAllNodesWithText(text, useUnmergedTree = true)[0].performTouchInput { swipeUp(startY = centerY, endY = centerY - 400f) }
        composeRule.pump(1_000)
    }

    @Test
    fun theCustomerAsksForAnAlertThenRemovesIt() {
        val server = SignInHelper.startCommerce()
        val support = CartTestSupport(composeRule)
        try {
            SignInHelper.signIn(composeRule, server).use { scenario ->
                val activity = SignInHelper.activityOf(scenario)
                // The search lists Omega 3, which is out of stock.
                composeRule.onAllNodes(hasSetTextAction()).onFirst().performTextInput("omega")
                support.click(activity.getString(com.kr.ui_home.R.string.see_all))
                support.waitForText("Omega 3 Fish Oil", substring = true)
                support.click(activity.getString(R.string.notify_me))

                // The sheet: city and area picked from their lists, then the SMS channel (the stand-in's channels).
                support.waitForText(activity.getString(R.string.provide_your_area_to_be_notified))
                support.waitFor { composeRule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size >= 3 }
                fun field(fromEnd: Int) = composeRule.onAllNodes(hasSetTextAction()).let { it[it.fetchSemanticsNodes().size - fromEnd] }
                field(2).performTextInput("Riy")
                support.click("Riyadh")
                field(1).performTextInput("Ola")
                support.click("Olaya")
                // The SMS channel's check box (the first of the two: SMS, then e-mail).
                support.waitForText(activity.getString(R.string.by_sms))
                support.waitFor { composeRule.onAllNodes(isToggleable()).fetchSemanticsNodes().size == 2 }
                composeRule.tap(composeRule.onAllNodes(isToggleable())[0])
                dragSheetUp(activity.getString(R.string.provide_your_area_to_be_notified))
                support.scrollAndClick(activity.getString(R.string.submit))

                support.waitFor { server.cartState.productInterests.isNotEmpty() }
                val alert = server.cartState.productInterests.single()
                assertEquals(listOf(SignInHelper.EMAIL, "100005", "RUH", "RUH-OLY"), listOf(alert.owner, alert.productCode, alert.cityCode, alert.areaCode))
                assertEquals(setOf("SMS"), alert.channels.keys)
                // The card reads the customer's alerts again and says so.
                support.waitForText(activity.getString(R.string.you_will_be_notified))
                assertTrue(server.requests.any { it.startsWith("GET /occ/v2/aldawaa/users/current/productinterests") && "get-channels" !in it })

                // Removed through the card's confirmation.
                support.click(activity.getString(R.string.you_will_be_notified))
                support.click(activity.getString(R.string.yes_cancel))
                support.waitFor { server.cartState.productInterests.isEmpty() }
                support.waitForText(activity.getString(R.string.notify_me))
            }
        } finally {
            server.stop()
        }
    }

    @Test
    fun aGuestAsksForAnAlertByEmailInTheirDistrict() {
        val server = SignInHelper.startCommerce()
        val support = CartTestSupport(composeRule)
        try {
            SignInHelper.launchToHome(composeRule).use { scenario ->
                val activity = SignInHelper.activityOf(scenario)
                composeRule.onAllNodes(hasSetTextAction()).onFirst().performTextInput("omega")
                support.click(activity.getString(com.kr.ui_home.R.string.see_all))
                support.waitForText("Omega 3 Fish Oil", substring = true)
                support.click(activity.getString(R.string.notify_me))

                // A guest names the city and district, ticks e-mail and types the address.
                support.waitForText(activity.getString(R.string.provide_your_area_to_be_notified))
                support.waitFor { composeRule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size >= 3 }
                fun field(fromEnd: Int) = composeRule.onAllNodes(hasSetTextAction()).let { it[it.fetchSemanticsNodes().size - fromEnd] }
                field(2).performTextInput("Jed")
                support.click("Jeddah")
                field(1).performTextInput("Raw")
                support.click("Al Rawdah")
                support.waitForText(activity.getString(R.string.by_email))
                support.waitFor { composeRule.onAllNodes(isToggleable()).fetchSemanticsNodes().size == 2 }
                val fields = composeRule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size
                dragSheetUp(activity.getString(R.string.provide_your_area_to_be_notified))
                composeRule.tap(composeRule.onAllNodes(isToggleable())[1])
                support.waitFor { composeRule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size > fields }
                field(1).performTextInput("nora@example.com")
                dragSheetUp(activity.getString(R.string.provide_your_area_to_be_notified))
                support.scrollAndClick(activity.getString(R.string.submit))

                support.waitFor { server.cartState.productInterests.isNotEmpty() }
                val alert = server.cartState.productInterests.single()
                assertEquals(listOf("guest|nora@example.com", "100005", "JED", "JED-RWD"), listOf(alert.owner, alert.productCode, alert.cityCode, alert.areaCode))
                assertEquals(mapOf("EMAIL" to "nora@example.com"), alert.channels)
            }
        } finally {
            server.stop()
        }
    }
}
