/*
 * Starts the app from its rating link while a commerce test server runs. It then searches the
 * activities launched from the application for a market VIEW intent, which must point at the app's
 * own package page.
 */
package com.kr.aldawaa.ui

import android.content.Intent
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.kr.aldawaa.AlDawaaApplication
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.ChatJobsSupport.runOn
import com.kr.aldawaa.ChatJobsSupport.appLink
import com.kr.aldawaa.ChatJobsSupport.waitFor
import com.kr.aldawaa.ui.nested.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import standin.CommerceStandInServer

@OptIn(ExperimentalMaterial3Api::class)
@RunWith(AppTestRunner::class)
class RateTheAppTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun theRatingLinkOpensTheAppsStorePage() {
        // The server listens on port 8080 with a client id and secret, and the finally block stops
        // it even when an assertion fails.
        val server = CommerceStandInServer(8080, "stand-in-client", "stand-in-secret").start()
        try {
            // The app is opened by its rating link.
            val link = appLink("mobileRating", "rate").setClass(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            ActivityScenario.launch<MainActivity>(link).runOn { _, _ ->
                // The store (the host's part) is asked for the app's own page.
                val app = ApplicationProvider.getApplicationContext<AlDawaaApplication>()
                var store: Intent? = null
                composeRule.waitFor {
                    // generateSequence stops at the first null, so each poll drains every intent
                    // started so far and skips unrelated ones. store keeps the match for the
                    // assertion after the wait.
                    store = generateSequence { shadowOf(app).nextStartedActivity }
                        .firstOrNull { it.action == Intent.ACTION_VIEW && it.scheme == "market" }
                    store != null
                }
                assertEquals("market://details?id=${app.packageName}", store!!.dataString)
            }
        } finally {
            server.stop()
        }
    }
}
