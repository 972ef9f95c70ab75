package com.kr.aldawaa.ui.nested

import android.app.AlertDialog
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.kr.aldawaa.AlDawaaApplication
import com.kr.aldawaa.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import standin.CommerceStandInServer

@OptIn(ExperimentalMaterial3Api::class)
@RunWith(AppTestRunner::class)
class MainActivityTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun showsTheSplashThenReachesTheStartScreen() {
        // The commerce stand-in on the port the Firebase stand-in's androidAppBaseDomain names,
        // with the client its apiClientId/apiClientSecret name.
        val server = CommerceStandInServer(8080, "stand-in-client", "stand-in-secret").start()
        try {
            ActivityScenario.launch(MainActivity::class.java).use { scenario ->
                lateinit var activity: MainActivity
                scenario.onActivity { activity = it }
                val homeTab = activity.getString(com.kr.components.R.string.home)

                // The splash: its image fills the screen and the bars are hidden.
                waitFor { activity.window.decorView.imageViews().any { it.scaleType == ImageView.ScaleType.FIT_XY } }
                assertTrue(composeRule.onAllNodesWithText(homeTab).fetchSemanticsNodes().isEmpty())

                // After the splash's timer the app takes a client token and opens the start
                // screen, with its bottom bar.
                waitFor { composeRule.onAllNodesWithText(homeTab).fetchSemanticsNodes().isNotEmpty() }
                assertFalse(activity.window.decorView.imageViews().any { it.scaleType == ImageView.ScaleType.FIT_XY })
                assertTrue(server.requests.any { it.startsWith("POST /authorizationserver/oauth/token") })
            }
        } finally {
            server.stop()
        }
    }

    @Test
    fun blocksARootedDevice() {
        // A root manager installed on the device: the launcher shows its root warning, which only
        // its Exit button closes, and Exit closes the app.
        val app = ApplicationProvider.getApplicationContext<AlDawaaApplication>()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.topjohnwu.magisk" })

        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            lateinit var activity: MainActivity
            scenario.onActivity { activity = it }
            val dialog = ShadowAlertDialog.getLatestAlertDialog()
            assertTrue(dialog.isShowing)
            assertEquals("Root Detected", shadowOf(dialog).title)
            assertTrue(shadowOf(dialog).message.contains("Root app installed: com.topjohnwu.magisk"))

            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(activity.isFinishing)
        }
    }

    /** Lets the app's clock and main thread run until [done] holds (at most 60 s of real time). */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            composeRule.mainClock.advanceTimeBy(100)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun View.imageViews(): List<ImageView> = when (this) {
        is ImageView -> listOf(this)
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).imageViews() }
        else -> emptyList()
    }
}
