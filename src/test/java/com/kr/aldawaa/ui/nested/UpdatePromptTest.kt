/*
 * Drives the post-splash update prompt with two Firebase data files, selected by the
 * firebase.database.file property: one forces an update and one only offers it. Each test starts
 * the commerce server, launches MainActivity and waits for its prompt's text. The forced case taps
 * Update, then checks the store intent and that no OAuth token was requested. The optional case
 * taps Later and expects a token request and the home tab. Clearing the property in @After keeps
 * each file to its own test.
 */
package com.kr.aldawaa.ui.nested

import android.net.Uri
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.kr.aldawaa.AlDawaaApplication
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.R
import com.kr.aldawaa.SignInHelper
import com.kr.aldawaa.SignInHelper.shows
import com.kr.aldawaa.SignInHelper.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** The update prompt after the splash, from the Firebase value androidAppVersionControl. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = SignInHelper.PHONE_SCREEN)
class UpdatePromptTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @After
    fun defaultData() {
        System.clearProperty("firebase.database.file")
    }

    @Test
    fun aForcedUpdateOnlyOffersTheStore() {
        System.setProperty("firebase.database.file", "src/test/resources/firebase/update-forced.json")
        val server = SignInHelper.startCommerce()
        try {
            ActivityScenario.launch(MainActivity::class.java).use { scenario ->
                val activity = SignInHelper.activityOf(scenario)
                waitFor(composeRule) { composeRule.shows(activity.getString(R.string.youHaveToUpdateTheAppToBeAbleToUseTheApp)) }
                // The forced prompt must have no Later button; that absence is what separates it
                // from the optional prompt.
                assertFalse(composeRule.shows(activity.getString(R.string.later)))
                // hasClickAction keeps only the button among nodes with the Update label, and [0]
                // taps the first of those.
                composeRule.onAllNodes(hasText(activity.getString(R.string.update)) and hasClickAction())[0].performClick()
                // The store page of this app is opened; the app stays on the prompt, without a token.
                val app = ApplicationProvider.getApplicationContext<AlDawaaApplication>()
                assertEquals(Uri.parse("market://details?id=${app.packageName}"), shadowOf(app).nextStartedActivity.data)
                assertFalse(composeRule.shows(activity.getString(com.kr.components.R.string.home)))
                // No POST to the token endpoint shows the flow stopped at the prompt instead of
                // going on to fetch a client token.
                assertTrue(server.requests.none { it.startsWith("POST /authorizationserver/oauth/token") })
            }
        } finally {
            server.stop()
        }
    }

    @Test
    fun anOptionalUpdateCanBeLeftForLater() {
        System.setProperty("firebase.database.file", "src/test/resources/firebase/update-optional.json")
        val server = SignInHelper.startCommerce()
        try {
            ActivityScenario.launch(MainActivity::class.java).use { scenario ->
                val activity = SignInHelper.activityOf(scenario)
                waitFor(composeRule) { composeRule.shows(activity.getString(R.string.thereIsNewVerrsionDoYouWouldToDownloadIt)) }
                composeRule.onAllNodesWithText(activity.getString(R.string.later))[0].performClick()
                // Later goes on as the timer would: a guest token, then the start screen.
                waitFor(composeRule) { composeRule.shows(activity.getString(com.kr.components.R.string.home)) }
                // Later must lead to the same token request the splash timer path makes before the
                // start screen.
                assertTrue(server.requests.any { it.startsWith("POST /authorizationserver/oauth/token") })
            }
        } finally {
            server.stop()
        }
    }
}
