package com.kr.ui_entry.ui

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.SignInHelper
import com.kr.aldawaa.SignInHelper.shows
import com.kr.aldawaa.SignInHelper.waitFor
import com.kr.aldawaa.ui.nested.MainActivity
import com.kr.ui_entry.ui.FacebookLogin.iconButton
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowActivity.IntentForResult

/**
 * The login screen's Google button starts Google's sign-in activity; the test plays it (first
 * cancelled, then answering with the account the user picked, with its id token), and the app signs in with
 * that token at the stand-in's third-party/google/auth, which signs in (here first makes) the account; after a
 * token that the stand-in refuses, the next tap on the button starts Google's sign-in again, and its new token signs in.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = SignInHelper.PHONE_SCREEN)
class GoogleSignInTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    /** Taps the Google button (again every 2 s while the login screen shows) until the app starts Google's sign-in activity. */
    private fun ComposeTestRule.startGoogleSignIn(activity: MainActivity): IntentForResult {
        var launched: IntentForResult? = null
        var tapped = 0L
        waitFor(this) {
            if (System.currentTimeMillis() - tapped > 2_000 && shows(activity.getString(com.kr.ui_register.R.string.or_sign_in_with))) {
                onAllNodes(iconButton)[0].performClick()
                tapped = System.currentTimeMillis()
            }
            while (launched == null) {
                val next = shadowOf(activity).nextStartedActivityForResult ?: break
                if (next.intent.component?.className == SignInHubActivity::class.java.name) launched = next
            }
            launched != null
        }
        return launched!!
    }

    @Test
    fun signsInWithTheGoogleAccountPickedAndACancelledSignInDoesNothing() {
        val server = SignInHelper.startCommerce()
        server.signIn.socialAccounts["google-id-token-huda"] = "huda@example.com" to "Huda Saleh"
        try {
            SignInHelper.launchToHome(composeRule).use { scenario ->
                val activity = SignInHelper.activityOf(scenario)
                SignInHelper.openLogin(composeRule, activity)
                val heading = activity.getString(com.kr.ui_register.R.string.or_sign_in_with)
                waitFor(composeRule) {
                    server.requests.any { it.startsWith("GET /occ/v2/aldawaa/third-party/providers") } &&
                        composeRule.shows(heading) && composeRule.onAllNodes(iconButton).fetchSemanticsNodes().isNotEmpty()
                }

                // Cancelled in Google's sign-in: nothing is sent and the login screen stays.
                val cancelled = composeRule.startGoogleSignIn(activity)
                shadowOf(activity).receiveResult(cancelled.intent, Activity.RESULT_CANCELED, null)
                repeat(10) { waitFor(composeRule) { true } }
                assertFalse(server.requests.any { it.contains("/third-party/google/auth") })
                assertTrue(composeRule.shows(heading))

                // The account picked, as the sign-in activity hands it back (its result extra, which
                // GoogleSignIn.getSignedInAccountFromIntent reads), built from the library's JSON form of an account
                // (GoogleSignInAccount.zab reads it: play-services-base 18.5.0).
                val account = GoogleSignInAccount.zab(
                    JSONObject().put("id", "104400001").put("tokenId", "google-id-token-huda").put("email", "huda@example.com")
                        .put("displayName", "Huda Saleh").put("givenName", "Huda").put("familyName", "Saleh")
                        .put("expirationTime", (System.currentTimeMillis() / 1000 + 3600).toString()).put("obfuscatedIdentifier", "huda")
                        .put("grantedScopes", JSONArray(listOf("email", "profile", "openid"))).toString()
                )
                val picked = composeRule.startGoogleSignIn(activity)
                shadowOf(activity).receiveResult(picked.intent, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))

                // Signed in with the token's account: the home greets the user by the stand-in's name.
                waitFor(composeRule) {
                    composeRule.shows("Huda") && composeRule.shows(activity.getString(com.kr.components.R.string.home))
                }
                assertTrue(server.requests.any { it.startsWith("POST /occ/v2/aldawaa/third-party/google/auth") })
                assertEquals("Huda", server.users.getValue("huda@example.com").firstName)
                assertTrue(server.accessTokens.values.any { it.userId == "huda@example.com" })
            }
        } finally {
            server.stop()
        }
    }

    @Test
    fun aTapAfterARefusedGoogleTokenStartsGoogleSignInAgain() {
        val server = SignInHelper.startCommerce()
        server.signIn.socialAccounts["google-id-token-omar"] = "omar@example.com" to "Omar Nasser"
        try {
            SignInHelper.launchToHome(composeRule).use { scenario ->
                val activity = SignInHelper.activityOf(scenario)
                SignInHelper.openLogin(composeRule, activity)
                val heading = activity.getString(com.kr.ui_register.R.string.or_sign_in_with)
                waitFor(composeRule) { composeRule.shows(heading) && composeRule.onAllNodes(iconButton).fetchSemanticsNodes().isNotEmpty() }

                // Omar's account as Google's sign-in hands it back, with the id token it issued.
                fun omar(token: String) = Intent().putExtra("googleSignInAccount", GoogleSignInAccount.zab(
                    JSONObject().put("id", "104400002").put("tokenId", token).put("email", "omar@example.com")
                        .put("displayName", "Omar Nasser").put("expirationTime", (System.currentTimeMillis() / 1000 + 3600).toString())
                        .put("obfuscatedIdentifier", "omar").put("grantedScopes", JSONArray(listOf("email"))).toString()
                ))
                // A token the stand-in does not know: it refuses it, and the app shows its message.
                val picked = composeRule.startGoogleSignIn(activity)
                shadowOf(activity).receiveResult(picked.intent, Activity.RESULT_OK, omar("google-id-token-unknown"))
                waitFor(composeRule) { composeRule.shows("The GOOGLE token is not valid") }
                assertFalse(server.users.containsKey("omar@example.com"))

                // Tapped again: Google's sign-in starts again (not Home as a guest), and its new token signs Omar in.
                val again = composeRule.startGoogleSignIn(activity)
                shadowOf(activity).receiveResult(again.intent, Activity.RESULT_OK, omar("google-id-token-omar"))
                waitFor(composeRule) {
                    composeRule.shows("Omar") && composeRule.shows(activity.getString(com.kr.components.R.string.home))
                }
                assertEquals("Omar", server.users.getValue("omar@example.com").firstName)
                assertTrue(server.accessTokens.values.any { it.userId == "omar@example.com" })
            }
        } finally {
            server.stop()
        }
    }
}
