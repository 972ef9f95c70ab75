package com.kr.ui_checkout.ui.guest

import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.CartTestSupport
import com.kr.aldawaa.ui.nested.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.CommerceStandInServer
import standin.cartState
import standin.checkoutOf

/**
 * A guest checking out gives a name and mobile, which the code sent by SMS confirms; a wrong
 * code is refused. The contact is then the cart's, and the shipping choice comes next.
 */
// A phone-sized screen, so the cart's items and its checkout bar don't overlap.
@Config(qualifiers = "w400dp-h900dp")
@RunWith(AppTestRunner::class)
class GuestContactTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun aGuestConfirmsTheirMobileWithTheSmsCode() {
        val server = CommerceStandInServer(8080, "stand-in-client", "stand-in-secret").start()
        val support = CartTestSupport(composeRule)
        try {
            ActivityScenario.launch(MainActivity::class.java).use { scenario ->
                lateinit var activity: MainActivity
                scenario.onActivity { activity = it }
                val cart = support.openGuestCart(activity, server, "100002" to 1)
                support.checkOutAsGuest(activity)
                support.enterGuestContact(activity, "Huda", "512345678")

                // The verification screen has the stand-in send a code to that mobile.
                support.waitFor { server.cartState.sentOtps.containsKey("512345678") }
                val code = server.cartState.sentOtps.getValue("512345678")
                val wrong = if (code == "000000") "111111" else "000000"
                support.enterCode(activity, wrong)
                support.waitForText("The verification code is not correct")
                support.enterCode(activity, code)

                // The contact is saved on the cart and the shipping choice opens.
                support.waitForText(activity.getString(com.kr.ui_checkout.R.string.how_do_yoy_want_to_have_product))
                val guest = server.checkoutOf(cart).guest!!
                assertEquals("Huda" to "512345678", guest.getString("firstname") to guest.getString("mobileNumber"))
                support.waitForText("Pick up from a pharmacy")
            }
        } finally {
            server.stop()
        }
    }

    @Test
    fun aGuestIsToldWhenTheSmsCodeCannotBeSent() {
        val server = CommerceStandInServer(8080, "stand-in-client", "stand-in-secret").start()
        val support = CartTestSupport(composeRule)
        try {
            ActivityScenario.launch(MainActivity::class.java).use { scenario ->
                lateinit var activity: MainActivity
                scenario.onActivity { activity = it }
                support.openGuestCart(activity, server, "100002" to 1)
                // The guest's token has expired by the time the code is to be sent: the server's reason is shown.
                server.expiredTokenAt += "POST /occ/v2/aldawaa/sms/otp/send"
                support.checkOutAsGuest(activity)
                support.enterGuestContact(activity, "Huda", "512345679")
                support.waitForText("Access token expired")
                assertEquals(null, server.cartState.sentOtps["512345679"])
            }
        } finally {
            server.stop()
        }
    }
}
