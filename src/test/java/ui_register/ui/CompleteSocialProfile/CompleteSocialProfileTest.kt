package ui_register.ui.CompleteSocialProfile

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.facebook.FacebookSdk
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.SignInHelper
import com.kr.aldawaa.SignInHelper.shows
import com.kr.aldawaa.SignInHelper.tap
import com.kr.aldawaa.SignInHelper.waitFor
import com.kr.ui_entry.ui.FacebookLogin.facebookLogin
import com.kr.ui_entry.ui.FacebookLogin.iconButton
import java.util.concurrent.Executor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * A customer signed in through Facebook for the first time has no mobile number; the cart sends them to
 * complete the profile (name, title, gender, mobile), the stand-in texts a code to the number, a wrong code is refused
 * with its message, and the right one stores the number at the stand-in and signs the customer in again to home.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = SignInHelper.PHONE_SCREEN)
class CompleteSocialProfileTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun completesTheFacebookProfileWithTheMobileVerifiedByCode() {
        val server = SignInHelper.startCommerce()
        server.signIn.socialAccounts["fb-token-layla"] = "layla@example.com" to "Layla Hassan"
        FacebookSdk.setExecutor(Executor { })
        try {
            SignInHelper.launchToHome(composeRule).use { scenario ->
                val activity = SignInHelper.activityOf(scenario)
                SignInHelper.openLogin(composeRule, activity)
                waitFor(composeRule) { composeRule.onAllNodes(iconButton).fetchSemanticsNodes().size >= 2 }
                facebookLogin(composeRule, activity, "fb-token-layla")
                val home = activity.getString(com.kr.components.R.string.home)
                waitFor(composeRule) {
                    composeRule.shows("Layla") && composeRule.shows(home) &&
                        server.requests.any { it.startsWith("GET /occ/v2/aldawaa/users/current") }
                }

                // The cart finds no mobile number on the account and opens the profile completion.
                val save = activity.getString(com.kr.components.R.string.save)
                val cart = activity.getString(com.kr.components.R.string.cart)
                var polls = 0
                waitFor(composeRule) {
                    if (!composeRule.shows(save) && polls++ % 30 == 0) composeRule.onAllNodesWithText(cart).onFirst().performClick()
                    composeRule.shows(save) && composeRule.shows(activity.getString(com.kr.ui_register.R.string.title))
                }
                composeRule.tap(activity.getString(com.kr.ui_register.R.string.title))
                waitFor(composeRule) { composeRule.shows("Mrs.") }
                composeRule.tap("Mrs.")
                composeRule.tap(activity.getString(com.kr.ui_register.R.string.gender))
                waitFor(composeRule) { composeRule.shows("Female") }
                composeRule.tap("Female")
                waitFor(composeRule) { server.requests.any { it.contains("/countryCodesForPhoneNumber") } }
                // Name, mobile and e-mail (the name and e-mail as the cart handed them on, or typed).
                val fields = composeRule.onAllNodes(hasSetTextAction())
                fields[0].performTextReplacement("Layla Hassan")
                fields[1].performTextInput("551234567")
                fields[2].performTextReplacement("layla@")
                fields[2].performTextInput("example.com")
                // The e-mail field shows what was typed, in whole.
                assertEquals("layla@example.com", fields[2].fetchSemanticsNode().config[SemanticsProperties.EditableText].text)
                composeRule.tap(save)

                // The code screen; the stand-in texted a code to the number.
                val verify = activity.getString(com.kr.ui_otp.R.string.verify)
                waitFor(composeRule) { composeRule.shows(verify) && !composeRule.shows(save) && server.signIn.sentCodes.containsKey("551234567") }
                val code = server.signIn.sentCodes.getValue("551234567")
                val wrong = if (code == "000000") "111111" else "000000"
                composeRule.onAllNodes(hasSetTextAction())[0].performTextInput(wrong)
                composeRule.tap(verify)
                waitFor(composeRule) { composeRule.shows("The verification code is not valid") }
                assertEquals("", server.users.getValue("layla@example.com").mobileNumber)

                composeRule.onAllNodes(hasSetTextAction())[0].performTextReplacement(code)
                composeRule.tap(verify)
                waitFor(composeRule) {
                    server.users.getValue("layla@example.com").mobileNumber == "551234567" &&
                        composeRule.shows(home) && !composeRule.shows(verify)
                }
                assertTrue(server.requests.any { it.startsWith("PUT /occ/v2/aldawaa/users/current/thirdParty/mobileNumberUpdate") })
            }
        } finally {
            server.stop()
        }
    }
}
