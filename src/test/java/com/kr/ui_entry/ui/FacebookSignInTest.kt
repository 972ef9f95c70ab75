package com.kr.ui_entry.ui

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookSdk
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.SignInHelper
import com.kr.aldawaa.SignInHelper.shows
import com.kr.aldawaa.SignInHelper.waitFor
import com.kr.aldawaa.ui.nested.MainActivity
import java.util.concurrent.Executor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity.IntentForResult
import org.robolectric.annotation.Config
import ui_register.ui.facebookAuthentication.FBLoginActivity

/**
 * B6 (Facebook): the login screen's Facebook button runs the app's Facebook login activity; the test plays
 * Facebook's login dialog (first cancelled, then giving an account's token), and the app signs in with that
 * token at the stand-in's third-party/facebook/auth, which signs in (here first makes) the account it belongs to.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = SignInHelper.PHONE_SCREEN)
class FacebookSignInTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    /** The social row's icon buttons (Google's, then Facebook's): buttons with no text of their own. */
    private val iconButton = hasClickAction() and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and
        SemanticsMatcher.keyNotDefined(SemanticsProperties.Text) and SemanticsMatcher.keyNotDefined(SemanticsProperties.ContentDescription)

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
                facebookLogin(activity, null)
                repeat(10) { waitFor(composeRule) { true } }
                assertFalse(server.requests.any { it.contains("/third-party/facebook/auth") })
                assertTrue(composeRule.shows(heading))

                // The account's token: the app signs in with it and greets the user by the stand-in's name.
                facebookLogin(activity, "fb-token-layla")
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

    /** Taps the Facebook button, then answers Facebook's login dialog with [token]'s account, or cancels it (null). */
    private fun facebookLogin(activity: MainActivity, token: String?) {
        // (tapped again every 2 s until the app starts its Facebook login activity)
        var launched: IntentForResult? = null
        var tapped = 0L
        waitFor(composeRule) {
            if (System.currentTimeMillis() - tapped > 2_000) {
                composeRule.onAllNodes(iconButton)[1].performClick()
                tapped = System.currentTimeMillis()
            }
            while (launched == null) {
                val next = shadowOf(activity).nextStartedActivityForResult ?: break
                if (next.intent.component?.className == FBLoginActivity::class.java.name) launched = next
            }
            launched != null
        }
        val started = launched!!
        val login = Robolectric.buildActivity(FBLoginActivity::class.java, started.intent).setup().get()
        val dialog = shadowOf(login).nextStartedActivityForResult.intent
        if (token == null) {
            shadowOf(login).receiveResult(dialog, Activity.RESULT_CANCELED, null)
        } else {
            val request = dialog.getBundleExtra(LoginFragment.REQUEST_KEY)!!.getParcelable<LoginClient.Request>(LoginFragment.EXTRA_REQUEST)!!
            val accessToken = AccessToken(
                token, FacebookSdk.getApplicationId(), "10001", request.permissions,
                null, null, AccessTokenSource.WEB_VIEW, null, null, null
            )
            shadowOf(login).receiveResult(
                dialog, Activity.RESULT_OK, Intent().putExtra(FACEBOOK_RESULT, LoginClient.Result.createTokenResult(request, accessToken))
            )
        }
        assertTrue(login.isFinishing)
        shadowOf(activity).receiveResult(started.intent, shadowOf(login).resultCode, shadowOf(login).resultIntent)
    }

    private companion object {
        /** The extra that carries the dialog's result (LoginFragment.RESULT_KEY, internal to the SDK). */
        const val FACEBOOK_RESULT = "com.facebook.LoginFragment:Result"
    }
}
