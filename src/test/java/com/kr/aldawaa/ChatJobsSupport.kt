package com.kr.aldawaa

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.test.core.app.ActivityScenario
import androidx.compose.ui.test.onAllNodesWithText
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/** Test helpers of the chat and support jobs' tests. */
object ChatJobsSupport {

    /**
     * Runs [body] on the launched activity, then finishes it. The scenario is not closed: close()
     * waits for the activity's destruction on Robolectric's clock, which does not move while it
     * waits, and after these jobs' screens it never returned.
     */
    fun <A : Activity> ActivityScenario<A>.runOn(body: (ActivityScenario<A>, A) -> Unit) {
        lateinit var activity: A
        onActivity { activity = it }
        body(this, activity)
        activity.finish()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Lets the app's clock and main thread run until [done] holds (at most [timeoutMs] of real time). */
    fun ComposeTestRule.waitFor(timeoutMs: Long = 60_000, state: () -> String = { "" }, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("timed out; ${state()}")
            mainClock.advanceTimeBy(100)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** Lets the app run for [millis] of its clock. */
    fun ComposeTestRule.runFor(millis: Long) {
        repeat((millis / 100).toInt()) {
            mainClock.advanceTimeBy(100)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    fun ComposeTestRule.shows(text: String): Boolean = onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /** The start screen's Home tab is shown (the app reached its start screen). */
    fun ComposeTestRule.waitForStartScreen(activity: Activity) {
        val homeTab = activity.getString(com.kr.components.R.string.home)
        waitFor { shows(homeTab) }
    }

    /** An app link as Adjust hands it to the app (scheme com.dawaa.Adjust.deepLink). */
    fun appLink(pageName: String, pageValue: String): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse("com.dawaa.Adjust.deepLink://open?Page_Name=$pageName&Page_Value=$pageValue"))

    /** Hands the running activity a new intent, as Android does for a link opened while the app runs. */
    fun Activity.receive(intent: Intent) {
        ReflectionHelpers.callInstanceMethod<Unit>(this, "onNewIntent", ReflectionHelpers.ClassParameter.from(Intent::class.java, intent))
    }

    /** The web views on screen, with the URL each last loaded. */
    fun Activity.webViewUrls(): List<String?> = window.decorView.webViews().map { shadowOf(it).lastLoadedUrl }

    private fun View.webViews(): List<WebView> = when (this) {
        is WebView -> listOf(this)
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).webViews() }
        else -> emptyList()
    }

    /** A CMS button component of a page that links to [url] in the app. */
    fun linkButton(uid: String, title: String, url: String): Map<String, Any> = mapOf(
        "uid" to uid,
        "typeCode" to "ButtonComponent",
        "hiddenOnMobile" to "false",
        "name" to title,
        "title" to title,
        "alignmentEnglish" to "CENTER_ALIGNED",
        "link" to JSONObject().put("uid", "${uid}Link").put("mobilelLinkUrl", url)
    )
}
