/*
 * Puts a section holding one link button in front of the homepage sections before the server
 * starts, then launches MainActivity and waits for the start screen and the button's label. After
 * the click, it polls the application's queue of started activities until a dial intent appears
 * and checks that intent's number.
 */
package com.kr.ui_home.ui

import android.content.Intent
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.kr.aldawaa.AlDawaaApplication
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.ChatJobsSupport.runOn
import com.kr.aldawaa.ChatJobsSupport.linkButton
import com.kr.aldawaa.ChatJobsSupport.shows
import com.kr.aldawaa.ChatJobsSupport.waitFor
import com.kr.aldawaa.ChatJobsSupport.waitForStartScreen
import com.kr.aldawaa.ui.nested.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import standin.CommerceStandInServer

@OptIn(ExperimentalMaterial3Api::class)
@RunWith(AppTestRunner::class)
class CallCustomerServiceTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun theCarelineButtonOpensTheDialerOnTheCustomerServiceNumber() {
        // The home page carries the careline button, as the CMS links it.
        val server = CommerceStandInServer(8080, "stand-in-client", "stand-in-secret")
        // List concatenation puts the new section before every existing homepage section; it is
        // set before start() so it is already present when the app first asks for the home page.
        server.pages["homepage"] = listOf("Section0" to listOf(linkButton("homeCarelineButton", "Call the careline", "/services/careline"))) +
            server.pages.getValue("homepage")
        server.start()
        try {
            ActivityScenario.launch(MainActivity::class.java).runOn { scenario, activity ->
                composeRule.waitForStartScreen(activity)
                composeRule.waitFor { composeRule.shows("Call the careline") }

                composeRule.onNodeWithText("Call the careline").performClick()

                // The phone's dialer (the host's part) is started on the customer service number.
                val app = ApplicationProvider.getApplicationContext<AlDawaaApplication>()
                var dial: Intent? = null
                composeRule.waitFor {
                    // Each poll drains queued intents until it reaches a dial intent or the queue
                    // is empty; any intents taken before the dial one are discarded.
                    dial = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_DIAL }
                    dial != null
                }
                // dataString is the whole tel: URI the dialer was started with.
                assertEquals("tel:8002444444", dial!!.dataString)
            }
        } finally {
            server.stop()
        }
    }
}
