package com.kr.ui_personalinfo.ui

import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.click
import androidx.compose.ui.test.percentOffset
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.performScrollToNode
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.SignInHelper
import com.kr.aldawaa.SignInHelper.shows
import com.kr.aldawaa.SignInHelper.tap
import com.kr.aldawaa.SignInHelper.waitFor
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.TelemedicineStandInServer

/** B9: log out from the profile: the session the app opened at login is deleted and the app is back at login. */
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

                // The top bar's greeting opens the profile, whose last button logs out.
                // (its avatar end: the greeting runs past the top bar's icon button, whose bounds take the touch)
                val logout = activity.getString(com.kr.ui_personalinfo.R.string.logout)
                var taps = 0
                waitFor(composeRule) {
                    if (composeRule.shows("Sara") && taps++ % 10 == 0) {
                        composeRule.onAllNodesWithText("Sara")[0].performTouchInput { click(percentOffset(0.1f, 0.5f)) }
                    }
                    val lists = composeRule.onAllNodes(hasScrollToNodeAction())
                    lists.fetchSemanticsNodes().indices.forEach { runCatching { lists[it].performScrollToNode(hasText(logout)) } }
                    composeRule.shows(logout)
                }
                composeRule.tap(logout)

                // The session is deleted and the app shows the login screen, without the customer.
                waitFor(composeRule) { composeRule.shows(activity.getString(com.kr.ui_entry.R.string.e_mail)) }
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
