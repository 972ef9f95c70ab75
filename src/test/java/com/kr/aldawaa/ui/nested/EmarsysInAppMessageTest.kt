/*
 * Checks that an Emarsys in-app button tap with a "DeepLink" url moves MainActivity's web view
 * only when the link carries a Page_Value. CommerceStandInServer is started on port 8080 and
 * MainActivity is launched. After the start screen shows, two taps are sent through
 * Emarsys.inApp.buttonTapped on the activity's thread. The first has no Page_Value and the second
 * does. The server stops in finally, so a failed assertion does not leave port 8080 bound for the
 * next test.
 */
package com.kr.aldawaa.ui.nested

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import com.emarsys.Emarsys
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.ChatJobsSupport.runOn
import com.kr.aldawaa.ChatJobsSupport.runFor
import com.kr.aldawaa.ChatJobsSupport.shows
import com.kr.aldawaa.ChatJobsSupport.waitFor
import com.kr.aldawaa.ChatJobsSupport.waitForStartScreen
import com.kr.aldawaa.ChatJobsSupport.webViewUrls
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import standin.CommerceStandInServer

@OptIn(ExperimentalMaterial3Api::class)
@RunWith(AppTestRunner::class)
class EmarsysInAppMessageTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun anInAppMessagesButtonOpensThePageItsLinkNames() {
        val server = CommerceStandInServer(8080, "stand-in-client", "stand-in-secret").start()
        try {
            ActivityScenario.launch(MainActivity::class.java).runOn { scenario, activity ->
                composeRule.waitForStartScreen(activity)
                val homeTab = activity.getString(com.kr.components.R.string.home)

                // A message whose link names no page value: the app ignores it and stays on the start screen.
                scenario.onActivity {
                    Emarsys.inApp.buttonTapped(it, "DeepLink", JSONObject().put("url", "com.dawaa.Adjust.deepLink://open?Page_Name=webView"))
                }
                // The ignored link gives nothing to wait for, so the test runs a fixed 1,000 ms
                // and then checks that nothing happened.
                composeRule.runFor(1_000)
                // The URLs may hold nulls, hence the null-safe check; any https URL would mean the
                // link was followed.
                assertTrue(activity.webViewUrls().none { it?.startsWith("https://") == true })
                assertTrue(composeRule.shows(homeTab))

                // A message linking to a web page: the app opens that page in its web view.
                scenario.onActivity {
                    Emarsys.inApp.buttonTapped(
                        it, "DeepLink",
                        JSONObject().put("url", "com.dawaa.Adjust.deepLink://open?Page_Name=webView&Page_Value=www.pharmacy.example/offers")
                    )
                }
                composeRule.waitFor(state = { "web views: ${activity.webViewUrls()}" }) { "https://www.pharmacy.example/offers" in activity.webViewUrls() }
            }
        } finally {
            server.stop()
        }
    }
}
