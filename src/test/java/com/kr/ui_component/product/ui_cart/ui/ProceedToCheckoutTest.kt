package com.kr.ui_component.product.ui_cart.ui

import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.CartTestSupport
import com.kr.aldawaa.SignInHelper
import com.kr.aldawaa.ui.nested.MainActivity
import com.kr.ui_component.R
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.CartEntry
import standin.CommerceStandInServer
import standin.cartState

/**
 * F4: checking out from the cart; a guest is asked to sign in or go on as a guest, and a signed-in
 * customer's cart goes through the stand-in's check before checkout.
 */
// A phone-sized screen, so the cart's items and its checkout bar don't overlap.
@Config(qualifiers = "w400dp-h900dp")
@RunWith(AppTestRunner::class)
class ProceedToCheckoutTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun aGuestChoosesToCheckOutAsAGuest() {
        val server = CommerceStandInServer(8080, "stand-in-client", "stand-in-secret").start()
        val support = CartTestSupport(composeRule)
        try {
            ActivityScenario.launch(MainActivity::class.java).use { scenario ->
                lateinit var activity: MainActivity
                scenario.onActivity { activity = it }
                support.openGuestCart(activity, server, "100002" to 1, "100003" to 1)
                support.waitForText("60.00", substring = true)

                // The cart's owner is anonymous: checkout asks to sign in or continue as a guest.
                composeRule.onAllNodesWithText(activity.getString(R.string.chekout)).onLast().performClick()
                support.waitForText(activity.getString(R.string.continueasaguest))
                assertTrue(support.shows(activity.getString(R.string.signinorg)))
                composeRule.onAllNodesWithText(activity.getString(R.string.continueasaguest)).onLast().performClick()

                // The guest's contact details come next.
                support.waitForText(activity.getString(com.kr.components.R.string.contactInfo))
                assertTrue(support.shows(activity.getString(R.string.first_name)))
            }
        } finally {
            server.stop()
        }
    }

    @Test
    fun aBlacklistedCustomerCannotCheckOut() {
        val server = SignInHelper.startCommerce()
        val support = CartTestSupport(composeRule)
        // The stand-in's check before checkout refuses this customer.
        server.cartState.blacklisted.add(SignInHelper.EMAIL)
        try {
            SignInHelper.signIn(composeRule, server).use { scenario ->
                lateinit var activity: MainActivity
                scenario.onActivity { activity = it }
                support.waitFor { server.carts.values.any { it.userId == "current" } }
                val cart = server.carts.values.last { it.userId == "current" }
                cart.entries.add(CartEntry(server.cartState.data.products.getValue("100001"), 1))

                composeRule.onAllNodesWithText(activity.getString(com.kr.components.R.string.cart)).onFirst().performClick()
                support.waitForText(server.cartState.data.products.getValue("100001").name.getValue("en"))
                // The cart asked the stand-in's check, which refused: the warning shows, and checkout shows it again.
                support.waitForText(activity.getString(R.string.balcklist_msg))
                assertTrue(server.requests.any { it.startsWith("POST /occ/v2/aldawaa/users/current/carts/current/validate") })
                support.click(activity.getString(com.kr.components.R.string.cancel_dialog))
                support.waitFor { !support.shows(activity.getString(R.string.balcklist_msg)) }
                support.click(activity.getString(R.string.chekout))
                support.waitForText(activity.getString(R.string.balcklist_msg))
            }
        } finally {
            server.stop()
        }
    }
}
