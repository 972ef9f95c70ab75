package com.kr.aldawaa

import android.os.Looper
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import com.kr.aldawaa.ui.nested.MainActivity
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import standin.CommerceStandInServer

/**
 * The catalogue jobs' start: the commerce stand-in where the Firebase stand-in points the app,
 * MainActivity launched as a user starts it, and the start screen (home tab) reached.
 */
class CatalogueTestApp(private val composeRule: ComposeTestRule, signedIn: Boolean = false) : AutoCloseable {
    val server = CommerceStandInServer(8080, "stand-in-client", "stand-in-secret").start()
    // A signed-in job signs the stand-in's customer in through the app's own login (SignInHelper).
    private val scenario: ActivityScenario<MainActivity> =
        if (signedIn) SignInHelper.signIn(composeRule, server) else ActivityScenario.launch(MainActivity::class.java)
    lateinit var activity: MainActivity

    init {
        scenario.onActivity { activity = it }
        waitForText(activity.getString(com.kr.components.R.string.home))
    }

    fun string(id: Int): String = activity.getString(id)

    /** Lets the app's clock and main thread run until [done] holds (at most 30 s of real time). */
    fun waitFor(what: String = "", done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done()) {
            assertTrue("timed out waiting for $what; served ${server.requests.takeLast(8)}", System.currentTimeMillis() < deadline)
            composeRule.mainClock.advanceTimeBy(100)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** Taps (by [tap]) until [done] holds, again every 2 s: a tap while the screen still composes can be lost. */
    fun tapUntil(what: String, tap: () -> Unit, done: () -> Boolean) {
        var tapped = 0L
        waitFor(what) {
            if (!done() && System.currentTimeMillis() - tapped > 2_000) {
                runCatching { tap() }
                tapped = System.currentTimeMillis()
            }
            done()
        }
    }

    fun shows(text: String, substring: Boolean = false) =
        composeRule.onAllNodesWithText(text, substring = substring, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

    /**
     * Waits until [text] shows; lazy rows and columns compose only what is in view, so now and
     * then each scrolling list is asked to scroll to it.
     */
    fun waitForText(text: String, substring: Boolean = false) {
        var tries = 0
        waitFor("\"$text\"") { shows(text, substring) || (++tries % 20 == 0 && reveal(text, substring)) }
    }

    private fun reveal(text: String, substring: Boolean): Boolean {
        val lists = composeRule.onAllNodes(hasScrollToNodeAction())
        for (index in 0 until lists.fetchSemanticsNodes().size) {
            if (runCatching { lists[index].performScrollToNode(hasText(text, substring)) }.isSuccess && shows(text, substring)) return true
        }
        return false
    }

    /**
     * Clicks the node showing [text]: the clickable node with that text, else the check box beside
     * it, else the clickable node holding it ([last]: the last one, e.g. a menu's item drawn over
     * the screen).
     */
    fun click(text: String, substring: Boolean = false, last: Boolean = false) {
        waitForText(text, substring)
        fun pick(nodes: androidx.compose.ui.test.SemanticsNodeInteractionCollection) = if (last) nodes.onLast() else nodes.onFirst()
        val withText = composeRule.onAllNodes(hasText(text, substring) and hasClickAction())
        val box = composeRule.onAllNodes(isToggleable() and hasAnySibling(hasText(text, substring)))
        val holder = composeRule.onAllNodes(hasClickAction() and hasAnyDescendant(hasText(text, substring)))
        val node: SemanticsNodeInteraction = when {
            withText.fetchSemanticsNodes().isNotEmpty() -> pick(withText)
            box.fetchSemanticsNodes().isNotEmpty() -> pick(box)
            holder.fetchSemanticsNodes().isNotEmpty() -> pick(holder)
            else -> pick(composeRule.onAllNodesWithText(text, substring = substring, useUnmergedTree = true))
        }
        // A node below the fold of a scrolling column is scrolled into view first; a node with a
        // click action is clicked through it (as accessibility services click), so bars drawn over
        // the content don't take the touch.
        runCatching { node.performScrollTo() }
        if (runCatching { node.performSemanticsAction(SemanticsActions.OnClick) }.isFailure) node.performClick()
        waitFor { true }
    }

    fun textField() = composeRule.onAllNodes(hasSetTextAction()).onFirst()

    /** Waits until the stand-in has served a request starting with [prefix] and holding each of [parts]. */
    fun waitForRequest(prefix: String, vararg parts: String) =
        waitFor(prefix) { server.requests.any { request -> request.startsWith(prefix) && parts.all { it in request } } }

    /**
     * Finishes the activity without waiting for it to be destroyed (ActivityScenario.close can
     * wait forever after a link was handed to the running activity); Robolectric tears the rest down.
     */
    override fun close() {
        runCatching { activity.finish() }
        waitFor { true }
        server.stop()
    }
}
