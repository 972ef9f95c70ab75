package com.kr.components

import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.SignInHelper
import com.kr.aldawaa.SignInHelper.shows
import com.kr.aldawaa.SignInHelper.tap
import com.kr.aldawaa.SignInHelper.waitFor
import com.kr.aldawaa.ui.nested.MainActivity
import org.json.JSONObject
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The base site's configuration, read at each start of the app: the home page's Arbahi block
 * shows the configuration's maintenance message while Arbahi is off, and its header once the
 * configuration turns Arbahi on.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = SignInHelper.PHONE_SCREEN)
class SiteConfigTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun theHomeArbahiBlockFollowsTheSiteConfiguration() {
        val server = SignInHelper.startCommerce()
        server.siteConfig["arbahiEnabled"] = false
        server.siteConfig["arbahiErrorData"] = JSONObject().put("arbahiErrorMessage", "Arbahi is resting tonight")
        try {
            val scenario: ActivityScenario<MainActivity> = SignInHelper.launchToHome(composeRule)
            val activity = SignInHelper.activityOf(scenario)
            val header = activity.getString(com.kr.ui_home.R.string.arbahi_header_msg)
            waitFor(composeRule) { composeRule.shows("Arbahi is resting tonight") }
            // The guest's stored auth type reaches the configuration's view model as the backend's anonymous user.
            waitFor(composeRule) { activity.siteConfigViewModel.userId == "anonymous" }
            assertFalse(composeRule.shows(header))

            // Arbahi is switched on; the customer leaves the app and comes back, and the app reads the configuration again.
            server.siteConfig["arbahiEnabled"] = true
            val reads = server.requests.count { it.startsWith("GET /occ/v2/aldawaa/basesites/config") }
            scenario.moveToState(Lifecycle.State.CREATED)
            scenario.moveToState(Lifecycle.State.RESUMED)
            waitFor(composeRule) { server.requests.count { it.startsWith("GET /occ/v2/aldawaa/basesites/config") } > reads }
            // The home page, opened again, shows the Arbahi header instead of the message.
            val shop = activity.getString(R.string.shop)
            composeRule.tap(shop)
            waitFor(composeRule) { composeRule.shows("Medicines") }
            composeRule.tap(activity.getString(R.string.home))
            waitFor(composeRule) { composeRule.shows(header) }
            assertFalse(composeRule.shows("Arbahi is resting tonight"))
            activity.finish()
        } finally {
            server.stop()
        }
    }
}
