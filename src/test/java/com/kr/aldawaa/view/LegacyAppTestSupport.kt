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
    fun idleUntil(timeoutMs: Long = 60_000, done: () -> Boolean) {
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

    /** The RecyclerViews under root that are shown. */
    private fun lists(root: View): List<RecyclerView> =
        if (root is RecyclerView && root.isShown) listOf(root)
        else if (root is ViewGroup) (0 until root.childCount).flatMap { lists(root.getChildAt(it)) } else emptyList()

    /** What the lists under root hold and lay out, for a failure's message. */
    fun describeLists(root: View): String = lists(root).joinToString("; ") {
        "${runCatching { it.resources.getResourceEntryName(it.id) }.getOrDefault("#" + it.id)} ${it.width}x${it.height}: ${it.childCount} of ${it.adapter?.itemCount} rows laid out"
    }

    /**
     * The TextView showing text, scrolling the lists under root to it as a user would when it is on a row that is not
     * laid out yet; null when no list has it.
     */
    fun reveal(root: View, text: String): TextView? {
        findText(root, text)?.let { return it }
        for (list in lists(root)) {
            for (position in 0 until (list.adapter?.itemCount ?: 0)) {
                list.scrollToPosition(position)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                findText(root, text)?.let { return it }
            }
        }
        return null
    }

    /** Clicks the list row (the RecyclerView's child) that shows text. */
    fun clickItemWithText(root: View, text: String) {
        var view: View = reveal(root, text) ?: throw AssertionError("no \"$text\" on screen; lists: ${describeLists(root)}")
        while (view.parent !is RecyclerView) view = view.parent as View
        view.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    /** From the launch, the customer logs in with their mobile number and password and reaches home. */
    fun openHomeSignedIn(mobile: String, password: String): HomeActivity2 {
        val login = open(LoginProcessActivity::class.java, startFromSplash())
        androidx.databinding.DataBindingUtil.getBinding<com.kr.aldawaa.databinding.FragmentUserEntryBinding>(
            shownFragment(login, R.id.fragment).requireView()
        )!!.login.performClick()
        val form = androidx.databinding.DataBindingUtil.getBinding<com.kr.aldawaa.databinding.FragmentLoginBinding>(
            shownFragment(login, R.id.fragment).requireView()
        )!!
        form.mail.setText(mobile)
        form.password.setText(password)
        form.LoginBtn.performClick()
        idleUntil { shadowOf(login).peekNextStartedActivity() != null }
        val next = shadowOf(login).nextStartedActivity
        assertNotNull("logging in opened nothing", next)
        val home = open(HomeActivity2::class.java, next)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return home
    }

    /** The list row (the RecyclerView's child) that shows text. */
    fun rowWithText(root: View, text: String): ViewGroup {
        var view: View = reveal(root, text) ?: throw AssertionError("no \"$text\" on screen; lists: ${describeLists(root)}")
        while (view.parent !is RecyclerView) view = view.parent as View
        return view as ViewGroup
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

    /** From the categories tab, the user opens [category] and then its [subCategory]'s product list. */
    fun openCategory(home: HomeActivity2, category: String, subCategory: String) {
        home.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.nav_view)!!.selectedItemId = R.id.categoryFragment
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val screen = home.window.decorView
        idleUntil { findText(screen, category) != null }
        clickItemWithText(screen, category)
        idleUntil { reveal(screen, subCategory) != null }
        clickItemWithText(screen, subCategory)
    }
}
