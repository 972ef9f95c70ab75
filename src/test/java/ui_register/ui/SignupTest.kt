package ui_register.ui

import android.content.Intent
import android.os.Bundle
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.percentOffset
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.kr.aldawaa.AlDawaaApplication
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.SignInHelper
import com.kr.aldawaa.SignInHelper.clickTextEnd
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

/**
 * Register a new account (title, gender, the form), then verify its mobile number by the code
 * sent to it: a wrong code is refused with the stand-in's message, the SMS read by SmsBroadcastReceiver
 * fills the code, and the new customer is signed in.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = SignInHelper.PHONE_SCREEN)
class SignupTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun registersAndVerifiesTheMobileByItsSmsCode() {
        val server = SignInHelper.startCommerce()
        try {
            SignInHelper.launchToHome(composeRule).use { scenario ->
                val activity = SignInHelper.activityOf(scenario)
                SignInHelper.openLogin(composeRule, activity)
                // A login with an e-mail the stand-in does not know: the login screen learns it is a new
                // customer (forgottenpasswordtokens: isNewUser) and opens sign-up.
                SignInHelper.openEmailForm(composeRule, activity)
                composeRule.onAllNodes(hasSetTextAction())[0].performTextInput("nora@example.com")
                composeRule.onAllNodes(hasSetTextAction())[1].performTextInput("Nora#2025")
                composeRule.tap(activity.getString(com.kr.ui_login.R.string.signinorg))
                SignInHelper.laterInBiometricSheet(composeRule, activity)
                val register = activity.getString(com.kr.ui_register.R.string.signuporg)
                waitFor(composeRule) { composeRule.shows(register) && composeRule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size >= 6 }
                // Title and gender, as the stand-in lists them.
                composeRule.tap(activity.getString(com.kr.ui_register.R.string.title))
                waitFor(composeRule) { composeRule.shows("Mrs.") }
                composeRule.tap("Mrs.")
                composeRule.tap(activity.getString(com.kr.ui_register.R.string.gender))
                waitFor(composeRule) { composeRule.shows("Female") }
                composeRule.tap("Female")
                // First name, mobile (its country list loaded), e-mail, (birth date,) password and its confirmation.
                waitFor(composeRule) { server.requests.count { it.contains("/countryCodesForPhoneNumber") } >= 2 }
                val fields = composeRule.onAllNodes(hasSetTextAction())
                fields[0].performTextInput("Nora")
                fields[1].performTextInput("598765432")
                fields[2].performTextInput("nora@example.com")
                // A password of digits alone, typed the same twice, breaks the app's rule: the fields say so
                // and Register stays off, so nothing reaches the stand-in.
                fields[4].performTextInput("12345678")
                fields[5].performTextInput("12345678")
                composeRule.tap(register)
                assertTrue(composeRule.shows(activity.getString(com.kr.ui_register.R.string.invalid_password_regex)))
                assertTrue(server.signIn.pendingRegistrations.isEmpty())
                fields[4].performTextReplacement("Nora#2025")
                fields[5].performTextReplacement("Nora#2025")
                composeRule.tap(register)

                // The code screen for the new number; the stand-in sent a code to it.
                val verify = activity.getString(com.kr.ui_otp.R.string.verify)
                waitFor(composeRule) { composeRule.shows(verify) && !composeRule.shows(register) && server.signIn.sentCodes.containsKey("598765432") }
                assertTrue(server.signIn.pendingRegistrations.containsKey("598765432"))
                val code = server.signIn.sentCodes.getValue("598765432")

                // A wrong code: the stand-in refuses it and the screen shows its message.
                val wrong = if (code == "000000") "111111" else "000000"
                composeRule.onAllNodes(hasSetTextAction())[0].performTextInput(wrong)
                composeRule.tap(verify)
                waitFor(composeRule) { composeRule.shows("The verification code is not valid") }
                assertTrue(server.users.keys.none { it == "nora@example.com" })

                // The SMS with the right code arrives: the SMS Retriever's broadcast fills the code.
                val app = ApplicationProvider.getApplicationContext<AlDawaaApplication>()
                shadowOf(app).grantPermissions(SmsRetriever.SEND_PERMISSION)
                app.sendBroadcast(
                    Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtras(Bundle().apply {
                        putParcelable(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
                        putString(SmsRetriever.EXTRA_SMS_MESSAGE, "$code is your verification code")
                    })
                )
                repeat(5) { composeRule.mainClock.advanceTimeBy(100); shadowOf(android.os.Looper.getMainLooper()).idle() }
                composeRule.tap(verify)

                // The account is made from the form, and the app signs the new customer in.
                waitFor(composeRule) { composeRule.shows("Nora") && composeRule.shows(activity.getString(com.kr.components.R.string.home)) }
                val user = server.users.getValue("nora@example.com")
                assertEquals("598765432", user.mobileNumber)
                assertEquals("Nora#2025", user.password)
            }
        } finally {
            server.stop()
        }
    }
}
