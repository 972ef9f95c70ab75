/*
 * Points the Firebase data at maintenance.json through the firebase.database.file system property
 * and launches MainActivity against SignInHelper.startCommerce's server. It then checks that the
 * maintenance page's "Title" shows and the home tab does not. The property must be set before the
 * launch reads it, and @After clears it so later tests read the default data.
 */
package com.kr.aldawaa.ui.nested

import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.SignInHelper
import com.kr.aldawaa.SignInHelper.shows
import com.kr.aldawaa.SignInHelper.waitFor
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The maintenance page, from the Firebase value showMaintancePage. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = SignInHelper.PHONE_SCREEN)
class MaintenancePageTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @After
    fun defaultData() {
        System.clearProperty("firebase.database.file")
    }

    @Test
    fun showsTheMaintencePageInsteadOfTheApp() {
        System.setProperty("firebase.database.file", "src/test/resources/firebase/maintenance.json")
        val server = SignInHelper.startCommerce()
        try {
            ActivityScenario.launch(MainActivity::class.java).use { scenario ->
                val activity = SignInHelper.activityOf(scenario)
                // The maintenance page (its top bar) takes the place of the splash and the start screen.
                waitFor(composeRule) { composeRule.shows("Title") }
                // Moves the compose clock 8 s ahead, past the splash timer, so the check below
                // would also catch a start screen that appears after the timer fires.
                composeRule.mainClock.advanceTimeBy(8_000)
                assertFalse(composeRule.shows(activity.getString(com.kr.components.R.string.home)))
            }
        } finally {
            server.stop()
        }
    }
}
