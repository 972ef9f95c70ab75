package com.kr.ui_profileupdate.ui

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The customer changes the account's e-mail with the password (a wrong one is refused) and stays signed in under the new one. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = SignInHelper.PHONE_SCREEN)
class ChangeEmailTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun theNewEmailIsSavedAndTheProfileReloadsUnderIt() {
        val server = SignInHelper.startCommerce()
        try {
            SignInHelper.signIn(composeRule, server).use { scenario ->
                val activity = SignInHelper.activityOf(scenario)
                composeRule.openMyAccount(activity, server)
                composeRule.clickText(activity.getString(com.kr.ui_personalinfo.R.string.personal_info))
                composeRule.waitForText("Sara Ahmed")
                composeRule.onAllNodesWithContentDescription("filter", useUnmergedTree = true)[0].performClick()
                // The contact info's e-mail edit icon opens the change screen with the current e-mail.
                composeRule.clickNear(SignInHelper.EMAIL)
                composeRule.waitForText(activity.getString(R.string.save_))
                val emailField = composeRule.onAllNodes(hasSetTextAction())[0]
                val passwordField = composeRule.onAllNodes(hasSetTextAction())[1]
                emailField.performTextClearance()
                emailField.performTextInput("sara.new@example.com")

                // A wrong password: the stand-in refuses it and the screen shows its message.
                passwordField.performTextInput("Wrong#123")
                composeRule.clickText(activity.getString(R.string.save_))
                composeRule.waitForText("The password is not correct")
                assertFalse(server.users.containsKey("sara.new@example.com"))

                passwordField.performTextClearance()
                passwordField.performTextInput(SignInHelper.PASSWORD)
                composeRule.pump()
                composeRule.clickText(activity.getString(R.string.save_))
                // Signed in again under the new e-mail, back on the profile that the stand-in answers for it.
                composeRule.waitUntilShown { !composeRule.shows(activity.getString(R.string.save_)) && composeRule.shows("Sara Ahmed") }
                // The profile, loaded with the new sign-in's token, hands the new e-mail to the contact info.
                composeRule.onAllNodesWithContentDescription("filter", useUnmergedTree = true)[0].performClick()
                composeRule.waitForText("sara.new@example.com")
                assertTrue(server.users.containsKey("sara.new@example.com"))
                assertFalse(server.users.containsKey(SignInHelper.EMAIL))
                assertEquals(2, server.requests.count { it.startsWith("PUT /occ/v2/aldawaa/users/current/login") })
            }
        } finally {
            server.stop()
        }
    }
}
