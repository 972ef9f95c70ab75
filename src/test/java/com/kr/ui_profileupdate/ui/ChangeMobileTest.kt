package com.kr.ui_profileupdate.ui

import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.SignInHelper
import com.kr.aldawaa.clickNear
import com.kr.aldawaa.clickText
import com.kr.aldawaa.openMyAccount
import com.kr.aldawaa.pump
import com.kr.aldawaa.shows
import com.kr.aldawaa.waitForText
import com.kr.aldawaa.waitUntilShown
import com.kr.ui_profileupdate.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The customer changes the account's mobile number with the code the stand-in texts to it (a wrong code is refused). */
@RunWith(AppTestRunner::class)
@Config(qualifiers = SignInHelper.PHONE_SCREEN)
class ChangeMobileTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun theNewMobileIsVerifiedWithItsCodeAndShownOnTheProfile() {
        val server = SignInHelper.startCommerce()
        try {
            SignInHelper.signIn(composeRule, server).use { scenario ->
                val activity = SignInHelper.activityOf(scenario)
                composeRule.openMyAccount(activity, server)
                composeRule.clickText(activity.getString(com.kr.ui_personalinfo.R.string.personal_info))
                composeRule.waitForText("Sara Ahmed")
                composeRule.onAllNodesWithContentDescription("filter", useUnmergedTree = true)[0].performClick()
                // The contact info's mobile edit icon opens the change screen with the current number.
                composeRule.waitUntilShown { composeRule.shows("501234567", substring = true) }
                // The mobile's edit icon: the button on the number's row.
                val number = composeRule.onAllNodesWithText("501234567", substring = true, useUnmergedTree = true)[0].fetchSemanticsNode().boundsInRoot
                composeRule.onAllNodes(hasClickAction()).fetchSemanticsNodes()
                    .first { it.boundsInRoot.left > number.right && it.boundsInRoot.top <= number.bottom && it.boundsInRoot.bottom >= number.top }
                    .let { icon -> composeRule.onNode(SemanticsMatcher("node ${icon.id}") { it.id == icon.id }).performClick() }
                composeRule.waitForText(activity.getString(R.string.change_phone))
                composeRule.pump(1000)
                val fields = composeRule.onAllNodes(hasSetTextAction())
                fields[0].performTextReplacement("551234567")
                // A wrong password: the stand-in refuses to text a code and the screen shows its message.
                fields[1].performTextInput("Wrong#123")
                composeRule.pump()
                composeRule.clickText(activity.getString(R.string.save_))
                composeRule.waitForText("The password is not correct")
                fields[1].performTextReplacement(SignInHelper.PASSWORD)
                composeRule.pump()
                composeRule.clickText(activity.getString(R.string.save_))

                // The code screen; the stand-in texted a code to the new number.
                val verify = activity.getString(com.kr.ui_otp.R.string.verify)
                composeRule.waitUntilShown { composeRule.shows(verify) && server.signIn.sentCodes.containsKey("551234567") }
                val code = server.signIn.sentCodes.getValue("551234567")
                val wrong = if (code == "000000") "111111" else "000000"
                composeRule.onAllNodes(hasSetTextAction())[0].performTextInput(wrong)
                composeRule.pump()
                composeRule.clickText(verify)
                // A wrong code changes nothing (the code screen shows no message for it here).
                composeRule.waitUntilShown { server.requests.any { it.startsWith("PUT /occ/v2/aldawaa/users/current/mobileNumberUpdate") } }
                composeRule.pump(1000)
                assertTrue(composeRule.shows(verify))
                assertEquals("501234567", server.users.getValue(SignInHelper.EMAIL).mobileNumber)

                composeRule.onAllNodes(hasSetTextAction())[0].performTextReplacement(code)
                composeRule.pump()
                composeRule.clickText(verify)
                // The stand-in stores the new number; signed in again with it, the profile shows it.
                composeRule.waitUntilShown { !composeRule.shows(verify) && composeRule.shows("Sara Ahmed") }
                assertEquals("551234567", server.users.getValue(SignInHelper.EMAIL).mobileNumber)
                // The contact info opened again (a tap while the profile reloads after the new sign-in is lost).
                composeRule.waitUntilShown {
                    if (!composeRule.shows("551234567", substring = true)) {
                        composeRule.onAllNodesWithContentDescription("filter", useUnmergedTree = true)[0].performClick()
                        composeRule.pump(2000)
                    }
                    composeRule.shows("551234567", substring = true)
                }
            }
        } finally {
            server.stop()
        }
    }
}
