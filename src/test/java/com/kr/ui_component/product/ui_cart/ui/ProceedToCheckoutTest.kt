package com.kr.ui_component.product.ui_cart.ui

import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.CartTestSupport
import com.kr.aldawaa.ui.nested.MainActivity
import com.kr.ui_component.R
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.CommerceStandInServer

/** Checking out from the cart; a guest is asked to sign in or go on as a guest. */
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
                support.waitForText("37.75", substring = true)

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
}
