package com.kr.ui_login.ui.biometric

import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricPrompt
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.SignInHelper
import com.kr.aldawaa.SignInHelper.displays
import com.kr.aldawaa.SignInHelper.shows
import com.kr.aldawaa.SignInHelper.tap
import com.kr.aldawaa.SignInHelper.waitFor
import com.kr.aldawaa.openMyAccount
import com.kr.aldawaa.scrollTo
import com.kr.aldawaa.ui.nested.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowToast
import standin.TelemedicineStandInServer

/**
 * Fingerprint login and its switch. The device's fingerprint sensor is played by Robolectric: its
 * biometric manager reports an enrolled sensor, and the prompt that the app opens through androidx.biometric
 * is ended by the test (a recognised finger, or a lockout).
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = SignInHelper.PHONE_SCREEN)
class BiometricLoginTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Before
    fun enrolledSensor() {
        Shadow.extract<ShadowBiometricManager>(RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
    }

    /** The fingerprint login choice the app stored. */
    private fun stored(activity: MainActivity) = runBlocking { activity.userPreference.biometricLogin().first() }

    /** Waits for the prompt the app opened, then ends it with [end]. */
    private fun ComposeTestRule.answerPrompt(end: () -> Unit) {
        waitFor(this) { ShadowBiometricPrompt.getCurrentPrompt() != null }
        end()
    }

    private fun passwordGrants(server: standin.CommerceStandInServer) =
        server.requests.count { it.startsWith("POST /authorizationserver/oauth/token") }

    @Test
    fun theSignInSheetTurnsFingerprintLoginOnAndTheLoginButtonThenSignsIn() {
        val server = SignInHelper.startCommerce()
        // Logging out ends the customer's telemedicine session there.
        val sessions = TelemedicineStandInServer().start()
        try {
            SignInHelper.launchToHome(composeRule).use { scenario ->
                val activity = SignInHelper.activityOf(scenario)
                val home = activity.getString(com.kr.components.R.string.home)
                SignInHelper.openLogin(composeRule, activity)
                SignInHelper.openEmailForm(composeRule, activity)
                composeRule.onAllNodes(hasSetTextAction())[0].performTextInput(SignInHelper.EMAIL)
                composeRule.onAllNodes(hasSetTextAction())[1].performTextInput(SignInHelper.PASSWORD)
                composeRule.tap(activity.getString(com.kr.ui_login.R.string.signinorg))

                // The sheet's "Active": the fingerprint prompt; a recognised finger signs in and keeps the choice.
                val active = activity.getString(com.kr.components.R.string.active)
                waitFor(composeRule) { composeRule.displays(active) }
                composeRule.tap(active)
                composeRule.answerPrompt { ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully() }
                waitFor(composeRule) { composeRule.shows("Sara") && composeRule.shows(home) }
                assertEquals("true", stored(activity))

                // Logged out: the login screen's fingerprint button signs in with the saved login.
                SignInHelper.logOut(composeRule, activity)
                SignInHelper.openEmailForm(composeRule, activity)
                val fingerprint = { composeRule.onAllNodesWithContentDescription("BiometricButton")[0].performClick() }

                // A locked-out sensor: the app shows the prompt's message and sends nothing.
                val grants = passwordGrants(server)
                fingerprint()
                composeRule.answerPrompt {
                    ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT, "Too many attempts. Try again later.")
                }
                waitFor(composeRule) { ShadowToast.getTextOfLatestToast() == "Too many attempts. Try again later." }
                repeat(10) { waitFor(composeRule) { true } }
                assertEquals(grants, passwordGrants(server))

                // A recognised finger: signed in with the saved e-mail and password (a new token of the customer's).
                val tokens = server.accessTokens.values.count { it.userId == SignInHelper.EMAIL }
                fingerprint()
                composeRule.answerPrompt { ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully() }
                waitFor(composeRule) { composeRule.shows("Sara") && composeRule.shows(home) }
                assertEquals(tokens + 1, server.accessTokens.values.count { it.userId == SignInHelper.EMAIL })
            }
        } finally {
            sessions.stop()
            server.stop()
        }
    }

    @Test
    fun theSettingsSwitchTurnsFingerprintLoginOnWithAFingerAndOff() {
        val server = SignInHelper.startCommerce()
        try {
            SignInHelper.signIn(composeRule, server).use { scenario ->
                val activity = SignInHelper.activityOf(scenario)
                composeRule.openMyAccount(activity, server)
                val setting = activity.getString(com.kr.ui_personalinfo.R.string.setting)
                composeRule.scrollTo(setting)
                composeRule.onAllNodesWithText(setting)[0].performClick()
                val biometrics = activity.getString(com.kr.components.R.string.biometrics)
                waitFor(composeRule) { composeRule.shows(biometrics) }
                assertEquals("", stored(activity))
                composeRule.onAllNodes(isToggleable())[0].assertIsOff()

                // Switched on: the prompt; a recognised finger turns it on and keeps the choice.
                composeRule.onAllNodes(isToggleable())[0].performClick()
                composeRule.answerPrompt { ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully() }
                waitFor(composeRule) { stored(activity) == "true" }
                composeRule.onAllNodes(isToggleable())[0].assertIsOn()

                // Settings left and opened again with the choice stored on: the switch shows it on.
                activity.runOnUiThread { activity.onBackPressedDispatcher.onBackPressed() }
                waitFor(composeRule) { !composeRule.shows(biometrics) }
                composeRule.scrollTo(setting)
                composeRule.onAllNodesWithText(setting)[0].performClick()
                waitFor(composeRule) { composeRule.shows(biometrics) && runCatching { composeRule.onAllNodes(isToggleable())[0].assertIsOn() }.isSuccess }

                // Switched off: the choice is forgotten.
                composeRule.onAllNodes(isToggleable())[0].performClick()
                waitFor(composeRule) { stored(activity) == "" }
                composeRule.onAllNodes(isToggleable())[0].assertIsOff()
            }
        } finally {
            server.stop()
        }
    }
}
