package com.kr.ui_entry.ui

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.performClick
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookSdk
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import com.kr.aldawaa.SignInHelper.waitFor
import com.kr.aldawaa.ui.nested.MainActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity.IntentForResult
import ui_register.ui.facebookAuthentication.FBLoginActivity

/** Shared by the Facebook sign-in tests: the login screen's Facebook button, and Facebook's login dialog played by the test. */
object FacebookLogin {
    /** The social row's icon buttons (Google's, then Facebook's): buttons with no text of their own. */
    val iconButton = hasClickAction() and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and
        SemanticsMatcher.keyNotDefined(SemanticsProperties.Text) and SemanticsMatcher.keyNotDefined(SemanticsProperties.ContentDescription)

    /** The extra that carries the dialog's result (LoginFragment.RESULT_KEY, internal to the SDK). */
    private const val FACEBOOK_RESULT = "com.facebook.LoginFragment:Result"

    /** Taps the Facebook button, then answers Facebook's login dialog with [token]'s account, or cancels it (null). */
    fun facebookLogin(composeRule: ComposeTestRule, activity: MainActivity, token: String?) {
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
}
