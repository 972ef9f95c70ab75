/*
 * Starts a commerce server for each test, signs in through SignInHelper, and reaches the
 * change-password form through the account menu and personal info. It fills the form's text fields
 * by index and then checks the password the server stored. When the account is flagged
 * tempPassword, the form has two fields instead of three, and saving clears the flag. The scenario
 * is closed by use before the server is stopped in finally.
 */
package com.kr.ui_changepassword.ui

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.performTextInput
import com.kr.aldawaa.AppTestRunner
import com.kr.ui_changepassword.R
import com.kr.aldawaa.SignInHelper
import com.kr.aldawaa.clickText
import com.kr.aldawaa.openMyAccount
import com.kr.aldawaa.waitForText
import com.kr.aldawaa.waitUntilShown
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The customer changes the password with the old one; an account with a temporary password sets one. */
@RunWith(AppTestRunner::class)
class ChangePasswordTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun theNewPasswordReplacesTheOldOne() {
        val server = SignInHelper.startCommerce()
        try {
            SignInHelper.signIn(composeRule, server).use { scenario ->
                val activity = SignInHelper.activityOf(scenario)
                openChangePassword(activity, server)
                // The old password, the new one and the new one again.
                composeRule.waitUntilShown { composeRule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size == 3 }
                // The node list is fetched again for each field, so each input acts on the tree as
                // it stands after the previous one.
                composeRule.onAllNodes(hasSetTextAction())[0].performTextInput(SignInHelper.PASSWORD)
                composeRule.onAllNodes(hasSetTextAction())[1].performTextInput("Fresh#456")
                composeRule.onAllNodes(hasSetTextAction())[2].performTextInput("Fresh#456")
                composeRule.clickText(activity.getString(R.string.save_))

                composeRule.waitForText(activity.getString(R.string.password_change_msg))
                // This is the name that personal info showed in openChangePassword, so seeing it
                // again means the app went back from the form.
                composeRule.waitForText("Sara Ahmed")
                // getValue throws if the email is missing, so the test fails instead of comparing
                // against null.
                assertEquals("Fresh#456", server.users.getValue(SignInHelper.EMAIL).password)
            }
        } finally {
            server.stop()
        }
    }

    @Test
    fun anAccountWithATemporaryPasswordSetsItsOwn() {
        val server = SignInHelper.startCommerce()
        // The flag is set before sign-in, so the account the app loads already carries it.
        server.accounts.getValue(SignInHelper.EMAIL).put("tempPassword", true)
        try {
            SignInHelper.signIn(composeRule, server).use { scenario ->
                val activity = SignInHelper.activityOf(scenario)
                openChangePassword(activity, server)
                // No old password is asked for: the new one and the new one again.
                composeRule.waitUntilShown { composeRule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size == 2 }
                composeRule.onAllNodes(hasSetTextAction())[0].performTextInput("Chosen#789")
                composeRule.onAllNodes(hasSetTextAction())[1].performTextInput("Chosen#789")
                composeRule.clickText(activity.getString(R.string.save_))

                composeRule.waitForText("Sara Ahmed")
                assertEquals("Chosen#789", server.users.getValue(SignInHelper.EMAIL).password)
                assertFalse(server.accounts.getValue(SignInHelper.EMAIL).getBoolean("tempPassword"))
            }
        } finally {
            server.stop()
        }
    }

    /** From the start screen, the account menu's personal info, then its change-password button. */
    private fun openChangePassword(activity: android.app.Activity, server: standin.CommerceStandInServer) {
        composeRule.openMyAccount(activity, server)
        composeRule.clickText(activity.getString(com.kr.ui_personalinfo.R.string.personal_info))
        composeRule.waitForText("Sara Ahmed")
        composeRule.clickText(activity.getString(com.kr.ui_personalinfo.R.string.change_password))
        // The helper ends on the form's prompt, so callers count fields only once the form is
        // open.
        composeRule.waitForText(activity.getString(R.string.enter_new_password))
    }
}
