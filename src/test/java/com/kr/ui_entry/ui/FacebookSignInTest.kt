package com.kr.ui_entry.ui

import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import com.facebook.FacebookSdk
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.SignInHelper
import com.kr.aldawaa.SignInHelper.shows
import com.kr.aldawaa.SignInHelper.waitFor
import com.kr.ui_entry.ui.FacebookLogin.facebookLogin
import com.kr.ui_entry.ui.FacebookLogin.iconButton
import java.util.concurrent.Executor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The login screen's Facebook button runs the app's Facebook login activity; the test plays
 * Facebook's login dialog (first cancelled, then giving an account's token), and the app signs in with that
 * token at the stand-in's third-party/facebook/auth, which signs in (here first makes) the account it belongs to.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = SignInHelper.PHONE_SCREEN)
class FacebookSignInTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun signsInWithTheFacebookAccountAndACancelledLoginDoesNothing() {
        val server = SignInHelper.startCommerce()
        server.signIn.socialAccounts["fb-token-layla"] = "layla@example.com" to "Layla Hassan"
        // Facebook's servers are not here: the SDK's background requests (the Graph "me" request) are dropped.
        FacebookSdk.setExecutor(Executor { })
        try {
            SignInHelper.launchToHome(composeRule).use { scenario ->
                val activity = SignInHelper.activityOf(scenario)
                SignInHelper.openLogin(composeRule, activity)
                // The entry screen's client token, then the providers the stand-in offers, then their buttons.
                val heading = activity.getString(com.kr.ui_register.R.string.or_sign_in_with)
                waitFor(composeRule) {
                    server.requests.any { it.startsWith("GET /occ/v2/aldawaa/third-party/providers") } &&
                        composeRule.shows(heading) && composeRule.onAllNodes(iconButton).fetchSemanticsNodes().size >= 2
                }

                // Cancelled in Facebook's dialog: nothing is sent and the login screen stays.
                facebookLogin(composeRule, activity, null)
                repeat(10) { waitFor(composeRule) { true } }
                assertFalse(server.requests.any { it.contains("/third-party/facebook/auth") })
                assertTrue(composeRule.shows(heading))

                // The account's token: the app signs in with it and greets the user by the stand-in's name.
                facebookLogin(composeRule, activity, "fb-token-layla")
                waitFor(composeRule) {
                    composeRule.shows("Layla") && composeRule.shows(activity.getString(com.kr.components.R.string.home))
                }
                assertTrue(server.requests.any { it.startsWith("POST /occ/v2/aldawaa/third-party/facebook/auth") })
                assertEquals("Layla", server.users.getValue("layla@example.com").firstName)
                assertTrue(server.accessTokens.values.any { it.userId == "layla@example.com" })
            }
        } finally {
            server.stop()
        }
    }
}
