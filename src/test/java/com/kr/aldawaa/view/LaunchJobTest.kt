/*
 * Runs SplashActivity against the legacy server from withLegacyBackend, after setting the versions
 * that server reports, and checks the update dialog and where each button leads.
 * launchUntilUpdateDialog waits for either a dialog or a started activity. If the launch routes on
 * without asking, it fails quickly and shows the started intent and the last 40 log lines. One
 * test leaves the newer version optional and takes Later to sign-in; the other raises the minimum
 * so only the store opens.
 */
package com.kr.aldawaa.view

import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import java.time.Duration
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.R
import com.kr.aldawaa.view.LegacyAppTestSupport.idleUntil
import com.kr.aldawaa.view.LegacyAppTestSupport.withLegacyBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The older app's launch asks the update service for this version and routes on. */
@RunWith(AppTestRunner::class)
class LaunchJobTest {

    private fun launchUntilUpdateDialog(): Pair<SplashActivity, AlertDialog> {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Stops on either outcome, so a launch that skips the dialog does not wait out the 60 s
        // default.
        idleUntil { ShadowAlertDialog.getLatestAlertDialog() != null || shadowOf(splash).peekNextStartedActivity() != null }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        // The failure message holds the pending activity and the last 40 log lines, to show where
        // the launch went instead.
        assertNotNull("no update dialog; started: " + shadowOf(splash).peekNextStartedActivity() + "\n" +
            org.robolectric.shadows.ShadowLog.getLogs().takeLast(40).joinToString("\n") { it.tag + ": " + it.msg }, dialog)
        return splash to dialog
    }

    @Test
    fun anOlderVersionIsOfferedTheUpdateAndLaterOpensTheSignIn(): Unit = withLegacyBackend { server ->
        // The app is 15.0.47; the stand-in now has 15.1.0 out and still allows 15.0.0.
        server.latestVersion = "15.1.0"
        val (splash, dialog) = launchUntilUpdateDialog()
        val text = RuntimeEnvironment.getApplication()
        assertEquals(text.getString(R.string.thereIsNewVerrsionDoYouWouldToDownloadIt), shadowOf(dialog).message.toString())
        // The version check must have posted to /newApp.php; the request list is the failure
        // message.
        assertTrue(server.requests.toString(), server.requests.contains("POST /newApp.php"))

        // In the optional dialog BUTTON_NEGATIVE is Later, the button the forced test expects not
        // to see.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        idleUntil { shadowOf(splash).peekNextStartedActivity() != null }
        // Later must start LoginProcessActivity, and the splash must finish so back does not
        // return to it.
        assertEquals(LoginProcessActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun aVersionBelowTheMinimumMustUpdateInTheStore(): Unit = withLegacyBackend { server ->
        server.latestVersion = "15.1.0"
        // With the minimum at 15.1.0, the app's 15.0.47 is below it, so the dialog must force the
        // update.
        server.minimumVersion = "15.1.0"
        val (splash, dialog) = launchUntilUpdateDialog()
        val text = RuntimeEnvironment.getApplication()
        assertEquals(text.getString(R.string.youHaveToUpdateTheAppToBeAbleToUseTheApp), shadowOf(dialog).message.toString())
        // A forced update has no "later".
        assertTrue(dialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.visibility != android.view.View.VISIBLE)

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Waits at most 3,000 ms instead of 60 s, since the store intent should follow the tap
        // directly.
        idleUntil(3_000) { shadowOf(splash).peekNextStartedActivity() != null }
        val store = shadowOf(splash).nextStartedActivity
        assertNotNull("the store was not opened: " + org.robolectric.shadows.ShadowLog.getLogs().takeLast(30).joinToString("\n") { it.tag + ": " + it.msg }, store)
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=${splash.packageName}", store.dataString)
        // The splash stays: the app cannot be used before it is updated.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertNull(shadowOf(splash).peekNextStartedActivity())
        assertTrue(!splash.isFinishing)
    }
}
