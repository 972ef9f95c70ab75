/*
 * Signs in against a started commerce server, opens My account and then settings, switches the
 * language dropdown from English to Arabic and saves. It then checks that MainActivity is started
 * again with its task cleared, and that both the saved locale and the shared
 * Constants.CURRENT_LANG read "ar". The finally block restores the language captured at the start
 * and stops the server, whether or not the assertions pass.
 */
package com.kr.ui_personalinfo.ui

import android.content.Intent
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import com.akexorcist.localizationactivity.core.LanguageSetting
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.SignInHelper
import com.kr.aldawaa.clickText
import com.kr.aldawaa.openMyAccount
import com.kr.aldawaa.ui.nested.MainActivity
import com.kr.aldawaa.waitForText
import com.kr.aldawaa.waitUntilShown
import com.kr.core.Constants
import com.kr.ui_personalinfo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The settings: another language chosen and saved restarts the app in it. */
@RunWith(AppTestRunner::class)
class SettingsTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun anotherLanguageIsSavedAndTheAppRestartsInIt() {
        val server = SignInHelper.startCommerce()
        // Captured before the run because saving overwrites this shared global; the finally block
        // puts it back.
        val language = Constants.CURRENT_LANG
        try {
            SignInHelper.signIn(composeRule, server).use { scenario ->
                val activity = SignInHelper.activityOf(scenario)
                composeRule.openMyAccount(activity, server)
                composeRule.clickText(activity.getString(R.string.setting))
                composeRule.waitForText(activity.getString(R.string.choose_your_language))

                // No language chosen yet: the dropdown shows English; Arabic is chosen.
                val english = activity.getString(R.string.english)
                val arabic = activity.getString(R.string.arabic)
                composeRule.waitForText(english)
                // No Arabic node yet proves the dropdown starts on English, so the later "ar"
                // checks come from this save.
                assertTrue(composeRule.onAllNodesWithText(arabic).fetchSemanticsNodes().isEmpty())
                composeRule.clickText(english)
                composeRule.clickText(arabic)
                composeRule.clickText(activity.getString(R.string.save))

                var restart: Intent? = null
                composeRule.waitUntilShown {
                    // Pulls every started activity until the queue returns null and keeps the
                    // first aimed at MainActivity; the ones it skips are used up. This is polled
                    // until such a start appears.
                    restart = generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component?.className == MainActivity::class.java.name }
                    restart != null
                }
                // A nonzero result means FLAG_ACTIVITY_CLEAR_TASK is set, so the relaunch replaces
                // the old task.
                assertTrue(restart!!.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
                assertEquals("ar", LanguageSetting.getLanguage(activity).language)
                assertEquals("ar", Constants.CURRENT_LANG)
            }
        } finally {
            Constants.CURRENT_LANG = language
            server.stop()
        }
    }
}
