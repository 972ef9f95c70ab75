package com.kr.ui_profileupdate.ui

import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.SignInHelper
import com.kr.ui_profileupdate.R
import com.kr.aldawaa.clickText
import com.kr.aldawaa.openMyAccount
import com.kr.aldawaa.pump
import com.kr.aldawaa.shows
import com.kr.aldawaa.waitForText
import com.kr.aldawaa.waitUntilShown
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import standin.CommerceStandInServer

/** The customer edits the name and gender of the profile (an empty name is refused on the screen); the mobile form opens clean. */
@RunWith(AppTestRunner::class)
class EditContactInfoTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun aChangedNameAndGenderAreSavedAndShownOnTheProfile() {
        val server = SignInHelper.startCommerce()
        try {
            SignInHelper.signIn(composeRule, server).use { scenario ->
                val activity = SignInHelper.activityOf(scenario)
                composeRule.openMyAccount(activity, server)
                composeRule.clickText(activity.getString(com.kr.ui_personalinfo.R.string.personal_info))
                composeRule.waitForText("Sara Ahmed")
                // The profile's header icon opens the contact info with the profile's values.
                composeRule.onAllNodesWithContentDescription("filter", useUnmergedTree = true)[0].performClick()
                composeRule.waitForText("Sara")
                // The form shows the gender that the account holds.
                composeRule.waitForText("Female")
                // The form has no date field: it sends on the date it opened with, which the stand-in then
                // holds again only if the form sent it.
                server.accounts.getValue("customer@example.com").remove("dateOfBirth")
                val nameField = composeRule.onAllNodes(hasSetTextAction())[0]

                // An empty name: the field shows its error and nothing is sent.
                nameField.performTextClearance()
                composeRule.pump()
                assertTrue(composeRule.shows(activity.getString(R.string.name_error_empty)))
                composeRule.clickText(activity.getString(R.string.save))
                composeRule.pump()
                assertFalse(server.requests.any { it.startsWith("PATCH /occ/v2/aldawaa/users/current") })

                nameField.performTextInput("Noura")
                // Another gender is chosen from those the stand-in offers.
                composeRule.clickText("Female")
                composeRule.clickText("Male")
                composeRule.clickText(activity.getString(R.string.save))
                // Back on the profile, which the stand-in now answers with the new name.
                composeRule.waitForText("Noura Ahmed")
                assertEquals("Noura", server.users.getValue("customer@example.com").firstName)
                assertEquals("MALE", server.accounts.getValue("customer@example.com").getString("gender"))
                // The birth date the form sent on: the date alone.
                assertEquals("1992-03-14", server.accounts.getValue("customer@example.com").getString("dateOfBirth"))
            }
        } finally {
            server.stop()
        }
    }

    @Test
    fun theMobileFormOpensWithoutAPhoneError() {
        val server = SignInHelper.startCommerce()
        try {
            SignInHelper.signIn(composeRule, server).use { scenario ->
                val activity = SignInHelper.activityOf(scenario)
                composeRule.openMyAccount(activity, server)
                composeRule.clickText(activity.getString(com.kr.ui_personalinfo.R.string.personal_info))
                composeRule.waitForText("Sara Ahmed")
                composeRule.onAllNodesWithContentDescription("filter", useUnmergedTree = true)[0].performClick()
                // The mobile's edit icon (the button on the number's row) opens the form with the stored number.
                composeRule.waitUntilShown { composeRule.shows("501234567", substring = true) }
                val number = composeRule.onAllNodesWithText("501234567", substring = true, useUnmergedTree = true)[0].fetchSemanticsNode().boundsInRoot
                composeRule.onAllNodes(hasClickAction()).fetchSemanticsNodes()
                    .first { it.boundsInRoot.left > number.right && it.boundsInRoot.top <= number.bottom && it.boundsInRoot.bottom >= number.top }
                    .let { icon -> composeRule.onNode(SemanticsMatcher("node ${icon.id}") { it.id == icon.id }).performClick() }
                composeRule.waitForText(activity.getString(R.string.change_phone))
                composeRule.pump(1000)
                assertFalse(composeRule.shows(activity.getString(com.kr.components.R.string.pleaseCheckPhone)))
            }
        } finally {
            server.stop()
        }
    }
}
