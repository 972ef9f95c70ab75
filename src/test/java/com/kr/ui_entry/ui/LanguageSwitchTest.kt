/*
 * Stores English as the chosen language before the server starts and the app launches, so the
 * first launch lays the home out left-to-right. The first scenario ends by tapping the language
 * link and returns the intent the app starts, which must target MainActivity while the stored
 * language is now "ar". That intent is then launched as a new scenario, whose home must be
 * right-to-left. Only requests made after the restart are checked for an Arabic CMS page request,
 * so the English start-up requests cannot satisfy it.
 */
package com.kr.ui_entry.ui

import android.content.Context
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.unit.LayoutDirection
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.akexorcist.localizationactivity.core.LanguageSetting
import com.kr.aldawaa.AlDawaaApplication
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.SignInHelper
import com.kr.aldawaa.SignInHelper.shows
import com.kr.aldawaa.SignInHelper.tap
import com.kr.aldawaa.SignInHelper.waitFor
import com.kr.aldawaa.ui.nested.MainActivity
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Switching the language from English to Arabic: the app restarts right-to-left and asks the stand-in in Arabic. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = SignInHelper.PHONE_SCREEN)
class LanguageSwitchTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun switchesToArabicRightToLeft() {
        val app = ApplicationProvider.getApplicationContext<AlDawaaApplication>()
        // The customer chose English before.
        LanguageSetting.setLanguage(app, Locale("en"))
        val server = SignInHelper.startCommerce()
        try {
            // use returns its block's last value, so restart is the intent captured at the end,
            // and the first scenario is closed before the restarted one is launched.
            val restart = SignInHelper.launchToHome(composeRule).use { scenario ->
                val activity = SignInHelper.activityOf(scenario)
                assertEquals(LayoutDirection.Ltr, homeDirection(activity))
                SignInHelper.openLogin(composeRule, activity)
                // The entry screen's language link.
                composeRule.tap(activity.getString(com.kr.ui_entry.R.string.language_id))
                // The restart intent is read from the application's shadow, which queues
                // activities started on it; taking it here also removes it from that queue.
                shadowOf(app).nextStartedActivity
            }
            assertEquals(MainActivity::class.java.name, restart.component?.className)
            assertEquals("ar", LanguageSetting.getLanguage(app).language)

            // The request count before the relaunch; drop(before) below skips those earlier
            // requests, so only the restarted app's requests count.
            val before = server.requests.size
            ActivityScenario.launch<MainActivity>(restart).use { scenario ->
                val activity = SignInHelper.activityOf(scenario)
                val home = activity.getString(com.kr.components.R.string.home)
                waitFor(composeRule) { composeRule.shows(home) }
                assertEquals(LayoutDirection.Rtl, homeDirection(activity))
                assertTrue(server.requests.drop(before).any { it.contains("/cms/pages") && it.contains("lang=ar") })
            }
        } finally {
            server.stop()
        }
    }

    /**
     * Uses the first node that shows the home label, read in the current language through
     * context.getString, and returns the layout direction that node was laid out with.
     */
    private fun homeDirection(context: Context): LayoutDirection =
        composeRule.onAllNodesWithText(context.getString(com.kr.components.R.string.home))[0].fetchSemanticsNode().layoutInfo.layoutDirection
}
