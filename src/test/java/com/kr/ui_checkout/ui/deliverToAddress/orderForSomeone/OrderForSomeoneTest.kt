package com.kr.ui_checkout.ui.deliverToAddress.orderForSomeone

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.CartTestSupport
import com.kr.aldawaa.SignInHelper
import com.kr.ui_checkout.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.checkoutOf
import kotlin.math.abs

/** The order is for someone else: their name and mobile go to the stand-in's cart and the next step shows them. */
@Config(qualifiers = SignInHelper.PHONE_SCREEN)
@RunWith(AppTestRunner::class)
class OrderForSomeoneTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun theCustomerOrdersForSomeoneElse() {
        val server = SignInHelper.startCommerce()
        val support = CartTestSupport(composeRule)
        try {
            SignInHelper.signIn(composeRule, server).use { scenario ->
                val activity = SignInHelper.activityOf(scenario)
                val cart = support.openSignedInCart(activity, server, "100002" to 1)
                support.checkOutForDelivery(activity)
                support.waitFor { server.checkoutOf(cart).addressId == "8796093055000" }
                support.waitForCartReadAfter(server, "PUT /occ/v2/aldawaa/users/current/carts/${cart.code}/addresses/delivery")

                // The option's radio button (the clickable icon left of its label) opens the receiver's form.
                val option = activity.getString(R.string.order_for_someone)
                support.waitForText(option)
                val label = composeRule.onNodeWithText(option).fetchSemanticsNode().boundsInRoot
                val clickables = composeRule.onAllNodes(hasClickAction())
                val radio = clickables.fetchSemanticsNodes().indexOfFirst {
                    it.boundsInRoot.right <= label.left + 1 && abs(it.boundsInRoot.center.y - label.center.y) < 30
                }
                val before = composeRule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size
                clickables[radio].performClick()
                // The receiver's name and mobile fields come first on the step.
                support.waitFor { composeRule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size >= before + 2 }
                val nameHint = activity.getString(R.string.first_name)
                val fields = composeRule.onAllNodes(hasSetTextAction())
                val name = fields.fetchSemanticsNodes().indexOfFirst { node -> hasText(nameHint).matches(node) }.coerceAtLeast(0)
                // Typed as a keyboard sends it: the first name and its space, then the last name.
                fields[name].performTextInput("Khalid ")
                fields[name].performTextInput("Saleh")
                fields[name + 1].performTextInput("551234567")
                support.click(activity.getString(R.string.continue_btn))

                support.waitFor { server.checkoutOf(cart).receiver != null }
                val receiver = server.checkoutOf(cart).receiver!!
                assertEquals("Khalid Saleh" to "551234567", receiver.getString("receiverName") to receiver.getString("receiverMobileNumber"))
                // The delivery step shows the receiver (the form, now read-only).
                support.waitForText(activity.getString(R.string.delivery_address))
                support.waitForText("Khalid Saleh")
            }
        } finally {
            server.stop()
        }
    }
}
