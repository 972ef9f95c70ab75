package com.kr.ui_entry.ui

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.performClick
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.SignInHelper
import com.kr.aldawaa.SignInHelper.shows
import com.kr.aldawaa.SignInHelper.waitFor
import com.kr.aldawaa.ui.nested.MainActivity
import com.kr.ui_entry.ui.FacebookLogin.iconButton
import kotlin.math.abs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule

/**
 * The login screen's Twitter button takes a request token from the stand-in's
 * third-party/providers/twitter and opens Twitter's sign-in page in the browser; the test plays the browser:
 * the page sends it back to the app's deep-link scheme with Twitter's verifier, and the app signs in with the
 * token and verifier at the stand-in's third-party/twitter/auth (which here makes the account).
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = SignInHelper.PHONE_SCREEN)
class TwitterSignInTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    /** Clickables that show nothing of their own and have no role: the social row's icons (Google's, Facebook's, Twitter's). */
    private val plainClickable = hasClickAction() and SemanticsMatcher.keyNotDefined(SemanticsProperties.Role) and
        SemanticsMatcher.keyNotDefined(SemanticsProperties.Text) and SemanticsMatcher.keyNotDefined(SemanticsProperties.ContentDescription) and
        SemanticsMatcher.keyNotDefined(SemanticsProperties.EditableText)

    @Test
    fun signsInWithTheAccountTwitterReturnsToTheApp() {
        val server = SignInHelper.startCommerce()
        try {
            // Driven through its controller: the browser takes the app to the background and back.
            Robolectric.buildActivity(MainActivity::class.java).setup().let { controller ->
                val activity = controller.get()
                val home = activity.getString(com.kr.components.R.string.home)
                waitFor(composeRule) { composeRule.shows(home) }
                SignInHelper.openLogin(composeRule, activity)
                val heading = activity.getString(com.kr.ui_register.R.string.or_sign_in_with)
                waitFor(composeRule) {
                    server.requests.any { it.startsWith("GET /occ/v2/aldawaa/third-party/providers") } &&
                        composeRule.shows(heading) && composeRule.onAllNodes(iconButton).fetchSemanticsNodes().size >= 2
                }

                // Twitter's icon: the last one of the social row (the row of Facebook's button). Tapped again every
                // 2 s until the app asks for a request token, then the app opens Twitter's page.
                var page: Intent? = null
                var tapped = 0L
                waitFor(composeRule) {
                    val asked = server.requests.any { it.startsWith("POST /occ/v2/aldawaa/third-party/providers/twitter") }
                    if (!asked && System.currentTimeMillis() - tapped > 2_000) {
                        val row = composeRule.onAllNodes(iconButton)[1].fetchSemanticsNode().boundsInRoot
                        val twitter = composeRule.onAllNodes(plainClickable).fetchSemanticsNodes()
                            .filter { abs(it.boundsInRoot.center.y - row.center.y) < row.height / 2 }.maxBy { it.boundsInRoot.left }
                        composeRule.onNode(SemanticsMatcher("Twitter's icon") { it.id == twitter.id }).performClick()
                        tapped = System.currentTimeMillis()
                    }
                    if (page == null) page = generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }
                    page != null
                }
                val token = page!!.data!!.getQueryParameter("oauth_token")!!
                assertEquals("https://twitter.example/oauth/authorize?oauth_token=$token", page!!.dataString)
                val issued = server.signIn.twitterRequests.getValue(token)
                assertEquals("com.dawaa.Adjust.deepLink://twitter", issued.callback)

                // The user signs in on Twitter's page, which sends the browser to the callback with its verifier:
                // the device hands that link to MainActivity (its intent filter), which leaves the background.
                server.signIn.socialAccounts["tw-verifier-omar"] = "omar@example.com" to "Omar Nasser"
                val back = Intent(Intent.ACTION_VIEW, Uri.parse("${issued.callback}?oauth_token=$token&oauth_verifier=tw-verifier-omar"))
                assertEquals(MainActivity::class.java.name, activity.packageManager.resolveActivity(back, 0)?.activityInfo?.name)
                controller.pause().stop()
                controller.newIntent(back)
                controller.restart().start().resume()

                // Signed in with the account the verifier names: the home greets the user by the stand-in's name.
                waitFor(composeRule) { composeRule.shows("Omar") && composeRule.shows(home) }
                assertTrue(server.requests.any { it.startsWith("POST /occ/v2/aldawaa/third-party/twitter/auth") })
                assertEquals("Omar", server.users.getValue("omar@example.com").firstName)
                assertTrue(server.accessTokens.values.any { it.userId == "omar@example.com" })
                assertTrue(token !in server.signIn.twitterRequests)
            }
        } finally {
            server.stop()
        }
    }
}
