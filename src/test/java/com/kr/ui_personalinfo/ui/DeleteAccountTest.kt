/*
 * Signs a customer in, opens personal info from My account and deletes the account through the
 * password dialog, then checks the results on both servers and the app's restart. The commerce and
 * telemedicine servers are started before the scenario and stopped in the finally block, so a
 * failed assertion still shuts them down. The dialog's button is found by walking up the semantics
 * tree from its label. The restart is caught by draining the intents the activity started until
 * one targets MainActivity.
 */
package com.kr.ui_personalinfo.ui

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.kr.aldawaa.AppTestRunner
import com.kr.ui_personalinfo.R
import com.kr.aldawaa.SignInHelper
import com.kr.aldawaa.clickText
import com.kr.aldawaa.openMyAccount
import com.kr.aldawaa.waitForText
import com.kr.aldawaa.waitUntilShown
import com.kr.aldawaa.ui.nested.MainActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import standin.TelemedicineStandInServer

/** The customer deletes the account with the password; the telemedicine account goes with it and the app starts anew. */
@RunWith(AppTestRunner::class)
class DeleteAccountTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun theAccountIsDeletedAndTheAppRestarts() {
        val server = SignInHelper.startCommerce()
        // The telemedicine server has to run as well, because deleting the account also deletes
        // the customer's telemedicine account there, which the last assertion checks.
        val telemedicine = TelemedicineStandInServer().start()
        try {
            SignInHelper.signIn(composeRule, server).use { scenario ->
                val activity = SignInHelper.activityOf(scenario)
                composeRule.openMyAccount(activity, server)
                composeRule.clickText(activity.getString(R.string.personal_info))
                composeRule.waitForText("Sara Ahmed")
                val delete = activity.getString(R.string.delete_account)
                composeRule.clickText(delete)

                // The dialog asks for the password; its button (the dialog's title says the same) deletes.
                composeRule.waitUntilShown { composeRule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size == 1 }
                // Exactly one editable field on screen is the sign that the dialog is open; the
                // password goes into that field.
                composeRule.onAllNodes(hasSetTextAction())[0].performTextInput(SignInHelper.PASSWORD)
                // The label text appears both as the dialog's title and on its button; last()
                // takes the later node in the unmerged tree, which the test treats as the button.
                val button = composeRule.onAllNodesWithText(delete, useUnmergedTree = true).fetchSemanticsNodes().last()
                // The label node itself carries no click action, so the walk climbs its parents
                // until one has OnClick; first throws if no ancestor has one.
                val clickable = generateSequence(button) { it.parent }.first { SemanticsActions.OnClick in it.config }
                // Matching by semantics id targets that exact ancestor, which a text matcher could
                // not single out.
                composeRule.onNode(SemanticsMatcher("button") { it.id == clickable.id }, useUnmergedTree = true)
                    .performClick()

                var restart: Intent? = null
                composeRule.waitUntilShown {
                    // Each nextStartedActivity call pops one recorded intent and returns null once
                    // none are left, which ends the sequence; intents for other activities are
                    // consumed and skipped.
                    restart = generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component?.className == MainActivity::class.java.name }
                    restart != null
                }
                // CLEAR_TASK shows the app starts anew rather than stacking a second MainActivity
                // on the old task.
                assertTrue(restart!!.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
                assertFalse(server.users.containsKey(SignInHelper.EMAIL))
                assertTrue(server.requests.any { it.startsWith("DELETE /occ/v2/aldawaa/users/current?") })
                // The account list is passed as the failure message so a miss shows what was
                // deleted instead.
                assertTrue(telemedicine.deletedAccounts.toString(), telemedicine.deletedAccounts.any { it.endsWith("501234567") })
            }
        } finally {
            telemedicine.stop()
            server.stop()
        }
    }
}
