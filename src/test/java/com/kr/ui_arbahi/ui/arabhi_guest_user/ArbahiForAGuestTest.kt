/*
 * Checks that a guest's home-page Arbahi header opens the points portal. The server starts with
 * Arbahi switched on, and `MainActivity` is launched. The test waits for the header text and
 * clicks its first node. It then waits until any web view under the window's decor view has loaded
 * a URL, requires exactly one web view, and checks that URL. The header must then be gone.
 */
package com.kr.ui_arbahi.ui.arabhi_guest_user

import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.shows
import com.kr.aldawaa.ui.nested.MainActivity
import com.kr.aldawaa.waitForText
import com.kr.aldawaa.waitUntilShown
import com.kr.aldawaa.webViews
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import standin.CommerceStandInServer

/** A guest learns about Arbahi: the home page's Arbahi header opens the points portal in the app's web view. */
@RunWith(AppTestRunner::class)
class ArbahiForAGuestTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun theHomeArbahiHeaderOpensThePortalForAGuest() {
        val server = CommerceStandInServer(8080, "stand-in-client", "stand-in-secret")
        // Set before the server starts, so the app's first configuration read already has Arbahi
        // on.
        server.siteConfig["arbahiEnabled"] = true
        server.start()
        try {
            ActivityScenario.launch(MainActivity::class.java).use { scenario ->
                lateinit var activity: MainActivity
                // `onActivity` runs synchronously here, so `activity` is assigned before the next
                // line reads it.
                scenario.onActivity { activity = it }
                val header = activity.getString(com.kr.ui_home.R.string.arbahi_header_msg)
                composeRule.waitForText(header)

                // The unmerged tree matches the text node itself; `[0]` picks the first match.
                composeRule.onAllNodesWithText(header, useUnmergedTree = true)[0].performClick()
                composeRule.waitUntilShown { activity.window.decorView.webViews().any { shadowOf(it).lastLoadedUrl != null } }
                // `single()` throws if there are zero web views or more than one.
                val webView = activity.window.decorView.webViews().single()
                assertEquals("https://portal.example/", shadowOf(webView).lastLoadedUrl)
                assertFalse(composeRule.shows(header))
            }
        } finally {
            server.stop()
        }
    }
}
