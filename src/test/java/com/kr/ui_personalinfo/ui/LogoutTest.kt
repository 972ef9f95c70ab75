package com.kr.ui_personalinfo.ui

import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.SignInHelper
import com.kr.aldawaa.SignInHelper.shows
import com.kr.aldawaa.SignInHelper.waitFor
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.TelemedicineStandInServer

/** Log out from the profile: the session the app opened at login is deleted and the app is back at login. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = SignInHelper.PHONE_SCREEN)
class LogoutTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun logsOutAndDeletesTheSession() {
        val server = SignInHelper.startCommerce()
        val sessions = TelemedicineStandInServer().start()
        try {
            SignInHelper.signIn(composeRule, server).use { scenario ->
                val activity = SignInHelper.activityOf(scenario)
                // After login the app opened its session for the customer's number.
                waitFor(composeRule) { sessions.sessions.containsKey("966501234567") }

                // The profile's logout; the session is deleted and the app shows the login screen, without the customer.
                SignInHelper.logOut(composeRule, activity)
                assertTrue(sessions.requests.any { it == "DELETE /Account/DeleteUserSession" })
                assertFalse(sessions.sessions.containsKey("966501234567"))
                assertFalse(composeRule.shows("Sara"))
            }
        } finally {
            sessions.stop()
            server.stop()
        }
    }
}
