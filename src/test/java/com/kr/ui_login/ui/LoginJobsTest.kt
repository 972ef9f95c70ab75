package com.kr.ui_login.ui

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.SignInHelper
import com.kr.aldawaa.SignInHelper.displays
import com.kr.aldawaa.SignInHelper.shows
import com.kr.aldawaa.SignInHelper.tap
import com.kr.aldawaa.SignInHelper.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/** Log in with e-mail or phone and a password, from the home screen's login link. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = SignInHelper.PHONE_SCREEN)
class LoginJobsTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun logsInWithEmailAndPassword() {
        val server = SignInHelper.startCommerce()
        try {
            SignInHelper.signIn(composeRule, server).use { scenario ->
                val activity = SignInHelper.activityOf(scenario)
                // The top bar greets the user by the first name that the stand-in's account holds.
                assertTrue(composeRule.shows(activity.getString(com.kr.aldawaa.R.string.hi)))
                assertTrue(composeRule.shows("Sara"))
                // The password grant was asked for that user, and the app read the account with its token.
                assertTrue(server.requests.any { it.startsWith("POST /authorizationserver/oauth/token") })
                assertTrue(server.requests.any { it.startsWith("GET /occ/v2/aldawaa/users/current?") })
            }
        } finally {
            server.stop()
        }
    }

    @Test
    fun logsInWithPhoneAndPassword() {
        val server = SignInHelper.startCommerce()
        server.users.getValue(SignInHelper.EMAIL).apply { firstName = "Huda"; mobileNumber = "512345678" }
        try {
            SignInHelper.launchToHome(composeRule).use { scenario ->
                val activity = SignInHelper.activityOf(scenario)
                SignInHelper.openLogin(composeRule, activity)
                // The phone tab is the first; its country (Saudi Arabia, 966) comes from the stand-in's list.
                waitFor(composeRule) {
                    server.requests.any { it.contains("/countryCodesForPhoneNumber") } &&
                        composeRule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size == 2
                }
                repeat(5) { composeRule.mainClock.advanceTimeBy(100); shadowOf(Looper.getMainLooper()).idle() }
                // (typed again while the phone field is still taking its country, which clears it; the
                // button is tapped only once it is enabled, and not again while its sheet slides in)
                val later = activity.getString(com.kr.components.R.string.later_bio)
                val signInButton = hasText(activity.getString(com.kr.ui_login.R.string.signinorg)) and hasClickAction() and isEnabled()
                var tries = 0
                var tappedAt = -100
                waitFor(composeRule, timeoutMs = 60_000) {
                    val sheetShown = composeRule.displays(later)
                    if (!sheetShown && tries % 10 == 0 && tries - tappedAt >= 30) {
                        if (composeRule.onAllNodes(signInButton).fetchSemanticsNodes().isNotEmpty()) {
                            composeRule.onAllNodes(signInButton)[0].performClick()
                            tappedAt = tries
                        } else {
                            // (cleared first: the field reports no change for the text it already shows)
                            composeRule.onAllNodes(hasSetTextAction())[0].performTextClearance()
                            composeRule.onAllNodes(hasSetTextAction())[0].performTextInput("512345678")
                            composeRule.onAllNodes(hasSetTextAction())[1].performTextClearance()
                            composeRule.onAllNodes(hasSetTextAction())[1].performTextInput(SignInHelper.PASSWORD)
                        }
                    }
                    tries++
                    sheetShown
                }
                SignInHelper.laterInBiometricSheet(composeRule, activity)
                waitFor(composeRule) { composeRule.shows("Huda") }
                assertTrue(server.requests.any { it.startsWith("GET /occ/v2/aldawaa/users/current?") })
            }
        } finally {
            server.stop()
        }
    }

    @Test
    fun aWrongPasswordSendsAResetCodeAndOpensItsCodeScreen() {
        val server = SignInHelper.startCommerce()
        try {
            SignInHelper.launchToHome(composeRule).use { scenario ->
                val activity = SignInHelper.activityOf(scenario)
                SignInHelper.openLogin(composeRule, activity)
                SignInHelper.openEmailForm(composeRule, activity)
                composeRule.onAllNodes(hasSetTextAction())[0].performTextInput(SignInHelper.EMAIL)
                composeRule.onAllNodes(hasSetTextAction())[1].performTextInput("Wrong#999")
                composeRule.tap(activity.getString(com.kr.ui_login.R.string.signinorg))
                SignInHelper.laterInBiometricSheet(composeRule, activity)
                // The grant refuses the password; the login screen then asks for a reset code for that
                // e-mail and opens the code screen for it.
                waitFor(composeRule) { composeRule.shows(activity.getString(com.kr.ui_otp.R.string.reset_to_login)) }
                assertTrue(composeRule.shows(SignInHelper.EMAIL))
                assertTrue(server.signIn.sentCodes.containsKey(SignInHelper.EMAIL))
                assertEquals("Secret#123", server.users.getValue(SignInHelper.EMAIL).password)
            }
        } finally {
            server.stop()
        }
    }
}
