package melnonor.ui

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.SignInHelper
import com.kr.aldawaa.SignInHelper.shows
import com.kr.aldawaa.SignInHelper.tap
import com.kr.aldawaa.SignInHelper.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Forgot password: a code to the account's e-mail, the code, a new password, then signed in with it. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = SignInHelper.PHONE_SCREEN)
class ForgotPasswordTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun resetsThePasswordByEmailCodeAndSignsInWithIt() {
        val server = SignInHelper.startCommerce()
        try {
            SignInHelper.launchToHome(composeRule).use { scenario ->
                val activity = SignInHelper.activityOf(scenario)
                SignInHelper.openLogin(composeRule, activity)
                SignInHelper.openEmailForm(composeRule, activity)
                val forgot = activity.getString(com.kr.ui_login.R.string.forget_my_password)
                waitFor(composeRule) { composeRule.shows(forgot) }
                composeRule.tap(forgot)

                // The forgot-password screen opens on the e-mail form (the login tab's type).
                val send = activity.getString(com.kr.melnonor.R.string.forget_send)
                waitFor(composeRule) { composeRule.shows(send) && composeRule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size == 1 }
                composeRule.onAllNodes(hasSetTextAction())[0].performTextInput(SignInHelper.EMAIL)
                composeRule.tap(send)

                // The stand-in sent a code to that e-mail; the code screen asks for it.
                val verify = activity.getString(com.kr.ui_otp.R.string.verify)
                waitFor(composeRule) {
                    composeRule.shows(verify) && !composeRule.shows(send) && server.signIn.sentCodes.containsKey(SignInHelper.EMAIL)
                }
                val code = server.signIn.sentCodes.getValue(SignInHelper.EMAIL)
                composeRule.onAllNodes(hasSetTextAction())[0].performTextInput(code)
                composeRule.tap(verify)

                // The new-password screen, with the token the stand-in gave for the right code.
                val save = activity.getString(com.kr.melnonor.R.string.forget_save)
                waitFor(composeRule) { composeRule.shows(save) && !composeRule.shows(verify) }
                composeRule.onAllNodes(hasSetTextAction())[0].performTextInput("Fresh#456")
                composeRule.onAllNodes(hasSetTextAction())[1].performTextInput("Fresh#456")
                composeRule.tap(save)

                // The stand-in now holds the new password, and the app signed in with it.
                waitFor(composeRule) { composeRule.shows("Sara") }
                assertEquals("Fresh#456", server.users.getValue(SignInHelper.EMAIL).password)
                assertFalse(server.signIn.sentCodes.containsKey(SignInHelper.EMAIL))
            }
        } finally {
            server.stop()
        }
    }
}
