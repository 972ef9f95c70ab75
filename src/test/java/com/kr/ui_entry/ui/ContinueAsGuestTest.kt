package com.kr.ui_entry.ui

import android.content.Intent
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.SignInHelper
import com.kr.aldawaa.SignInHelper.shows
import com.kr.aldawaa.SignInHelper.waitFor
import com.kr.aldawaa.ui.nested.MainActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * A start that asks for the entry screen first opens it after the splash;
 * continuing as a guest takes a guest token and an anonymous cart and goes on to the start screen.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = SignInHelper.PHONE_SCREEN)
class ContinueAsGuestTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun theEntryScreenComesFirstAndAGuestGoesOnToHome() {
        val server = SignInHelper.startCommerce()
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java).putExtra("force_entry", true)
        try {
            ActivityScenario.launch<MainActivity>(intent).use { scenario ->
                val activity = SignInHelper.activityOf(scenario)
                val home = activity.getString(com.kr.components.R.string.home)
                val guest = activity.getString(com.kr.ui_register.R.string.continueasaguest)
                waitFor(composeRule) { composeRule.shows(guest) }
                assertFalse(composeRule.shows(home))
                val before = server.requests.size

                composeRule.onAllNodesWithText(guest)[0].performScrollTo().performClick()
                val carry = activity.getString(com.kr.components.R.string.continue_dialog)
                waitFor(composeRule) { composeRule.shows(carry) }
                composeRule.onAllNodesWithText(carry)[0].performClick()

                waitFor(composeRule) { composeRule.shows(home) }
                // A guest token for the app's client, then the guest's anonymous cart (made, or read by its guid).
                waitFor(composeRule) { server.requests.drop(before).any { it.contains("/occ/v2/aldawaa/users/anonymous/carts") } }
                assertTrue(server.requests.drop(before).any { it.startsWith("POST /authorizationserver/oauth/token") })
                assertTrue(server.carts.values.any { it.userId == "anonymous" })
                // The top bar offers the guest its login link.
                assertTrue(composeRule.shows(activity.getString(com.kr.aldawaa.R.string.login)))
            }
        } finally {
            server.stop()
        }
    }
}
