/*
 * Checks that a guest reaches the support widget's video and chat pages. A button linking to the
 * consultation page is put at the top of the server's home page, and `MainActivity` is launched.
 * The test taps the button and waits until some web view has loaded the guest widget's video
 * address. It then hands the activity a "chat" app link and waits for the chat address. Last, it
 * checks that the client-token request reached the server, which the `finally` block stops.
 */
package com.kr.components.webview

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.ChatJobsSupport.runOn
import com.kr.aldawaa.ChatJobsSupport.appLink
import com.kr.aldawaa.ChatJobsSupport.linkButton
import com.kr.aldawaa.ChatJobsSupport.receive
import com.kr.aldawaa.ChatJobsSupport.shows
import com.kr.aldawaa.ChatJobsSupport.waitFor
import com.kr.aldawaa.ChatJobsSupport.waitForStartScreen
import com.kr.aldawaa.ChatJobsSupport.webViewUrls
import com.kr.aldawaa.ui.nested.MainActivity
import com.kr.core.Constants
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import standin.CommerceStandInServer

@OptIn(ExperimentalMaterial3Api::class)
@RunWith(AppTestRunner::class)
class SupportChatPagesTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun opensTheVideoChatAndTheSupportChatPagesOfTheGuest() {
        // The home page carries a button to the pharmacist consultation, as the CMS links it.
        val server = CommerceStandInServer(8080, "stand-in-client", "stand-in-secret")
        // The new section goes before the existing home page sections; `getValue` throws if the
        // server holds no "homepage" entry.
        server.pages["homepage"] = listOf("Section0" to listOf(linkButton("homeConsultButton", "Consult a pharmacist", "/services/consult_a_pharmacist"))) +
            server.pages.getValue("homepage")
        server.start()
        try {
            ActivityScenario.launch(MainActivity::class.java).runOn { scenario, activity ->
                composeRule.waitForStartScreen(activity)
                composeRule.waitFor { composeRule.shows("Consult a pharmacist") }

                // The guest (client token) gets the widget's guest page, in the app's language.
                val guestWidget = "https://widget-host.example/new-widget/YOUR_CHANNEL_ID/${Constants.CURRENT_LANG}/guest/guest/YOUR_WIDGET_API_KEY"

                // The button opens the video chat page.
                composeRule.onNodeWithText("Consult a pharmacist").performClick()
                // The `state` lambda renders the web views' current URLs alongside the wait.
                composeRule.waitFor(state = { "web views: ${activity.webViewUrls()}" }) { "$guestWidget/video" in activity.webViewUrls() }

                // The app link "chat" opens the support chat page.
                scenario.onActivity { it.receive(appLink("chat", "support")) }
                composeRule.waitFor(state = { "web views: ${activity.webViewUrls()}" }) { "$guestWidget/chat" in activity.webViewUrls() }
                // Matches any request line starting with the token endpoint's method and path.
                assertTrue(server.requests.any { it.startsWith("POST /authorizationserver/oauth/token") })
            }
        } finally {
            server.stop()
        }
    }
}
