package com.kr.aldawaa.view

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.kr.aldawaa.R
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.time.Duration
import org.junit.Assert.assertNotNull
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import standin.LegacyStandInServer

/** Shared steps of the older app's job tests: its backend stand-in, its start from SplashActivity, waiting. */
object LegacyAppTestSupport {

    /** Runs block against the older backend's stand-in on the port the Firebase stand-in names (8081). */
    fun <T> withLegacyBackend(block: (LegacyStandInServer) -> T): T {
        if (System.getProperty("legacy.log") != null) org.robolectric.shadows.ShadowLog.stream = System.out
        // Frames come at a display's pace (every 16 ms of the looper's clock), as on a phone: the older app's
        // screens ask for their options menu again while building it, so unpaced frames would never end.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val server = LegacyStandInServer().start()
        System.setProperty("nativekeys.APP_BASE_URL_FORCE_UPDATE", server.baseUrl)
        try {
            return block(server)
        } finally {
            System.clearProperty("nativekeys.APP_BASE_URL_FORCE_UPDATE")
            server.stop()
        }
    }

    /** Runs the main looper (and its clock) in small steps until done() or the timeout. */
    fun idleUntil(timeoutMs: Long = 20_000, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
    }

    /** Launches SplashActivity as the launcher does and answers the activity it starts. */
    fun startFromSplash(): Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idleUntil { shadowOf(splash).peekNextStartedActivity() != null }
        val next = shadowOf(splash).nextStartedActivity
        assertNotNull("the splash opened nothing: " + org.robolectric.shadows.ShadowLog.getLogs().takeLast(40).joinToString("\n") { it.tag + ": " + it.msg }, next)
        return next
    }

    /** Opens the activity that intent names, as the system would. */
    fun <A : Activity> open(type: Class<A>, intent: Intent): A = Robolectric.buildActivity(type, intent).setup().get()

    /** The fragment shown in the activity's nav host. */
    fun shownFragment(activity: FragmentActivity, hostId: Int): Fragment {
        // Fragment changes finish on the display's frames.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        return activity.supportFragmentManager.findFragmentById(hostId)!!.childFragmentManager.primaryNavigationFragment!!
    }

    /** The first TextView under root showing exactly text, or null. */
    fun findText(root: View, text: String): TextView? {
        if (root is TextView && root.isShown && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) findText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Clicks the list row (the RecyclerView's child) that shows text. */
    fun clickItemWithText(root: View, text: String) {
        var view: View = findText(root, text) ?: throw AssertionError("no \"$text\" on screen")
        while (view.parent !is RecyclerView) view = view.parent as View
        view.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    /** From the launch, the user skips signing in (a guest cart is made) and reaches home. */
    fun openHomeAsGuest(): HomeActivity2 {
        val login = open(LoginProcessActivity::class.java, startFromSplash())
        shownFragment(login, R.id.fragment)
        shadowOf(login).clickMenuItem(R.id.Skip)
        idleUntil { shadowOf(login).peekNextStartedActivity() != null }
        val next = shadowOf(login).nextStartedActivity
        assertNotNull("skipping opened nothing", next)
        val home = open(HomeActivity2::class.java, next)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return home
    }
}
