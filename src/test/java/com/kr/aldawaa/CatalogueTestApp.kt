package com.kr.aldawaa

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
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

    /** Scrolls each list to [text] (one list may hold it only out of view, e.g. on a page not shown). */
    private fun revealEverywhere(text: String, substring: Boolean) {
        val lists = composeRule.onAllNodes(hasScrollToNodeAction())
        for (index in 0 until lists.fetchSemanticsNodes().size) {
            runCatching { lists[index].performScrollToNode(hasText(text, substring)) }
            waitFor { true }
        }
        if (!onScreenCopy(text, substring)) sweep(text, substring)
    }

    private fun onScreenCopy(text: String, substring: Boolean) =
        composeRule.onAllNodes(hasText(text, substring), useUnmergedTree = true).fetchSemanticsNodes().any { it.onScreen() }

    /**
     * Scrolls each scrolling container on the screen half a view at a time, on and then back, until
     * a copy of [text] is on the screen (the copy composed may lie in no list that holds the one a
     * user sees, e.g. a carousel below the fold): as a user looks for it.
     */
    private fun sweep(text: String, substring: Boolean) {
        val ids = composeRule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.ScrollBy), useUnmergedTree = true)
            .fetchSemanticsNodes().filter { it.onScreen() }.map { it.id }
        for (id in ids) {
            val list = composeRule.onNode(SemanticsMatcher("node $id") { it.id == id }, useUnmergedTree = true)
            for (sign in listOf(1f, -1f)) {
                for (times in 1..40) {
                    if (onScreenCopy(text, substring)) return
                    val node = runCatching { list.fetchSemanticsNode() }.getOrNull() ?: break
                    val scrollBy = node.config.getOrNull(SemanticsActions.ScrollBy)?.action ?: break
                    val range = node.config.getOrNull(SemanticsProperties.HorizontalScrollAxisRange)
                        ?: node.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) ?: break
                    val horizontal = SemanticsProperties.HorizontalScrollAxisRange in node.config
                    val step = (if (horizontal) node.size.width else node.size.height) / 2f
                    val before = range.value()
                    composeRule.runOnIdle { if (horizontal) scrollBy(sign * step, 0f) else scrollBy(0f, sign * step) }
                    composeRule.pump(200)
                    if (range.value() == before) break
                }
            }
        }
    }

    private fun reveal(text: String, substring: Boolean): Boolean {
        val lists = composeRule.onAllNodes(hasScrollToNodeAction())
        for (index in 0 until lists.fetchSemanticsNodes().size) {
            if (runCatching { lists[index].performScrollToNode(hasText(text, substring)) }.isSuccess && shows(text, substring)) return true
        }
        return false
    }

    /**
     * Taps the node showing [text]: the clickable node with that text, else the check box beside
     * it, else the clickable node holding it ([last]: the last one, e.g. a menu's item drawn over
     * the screen); of those, the first (or last) one on the screen (ProfileTestSupport's onScreen).
     */
    fun click(text: String, substring: Boolean = false, last: Boolean = false) {
        waitForText(text, substring)
        val withText = composeRule.onAllNodes(hasText(text, substring) and hasClickAction())
        val box = composeRule.onAllNodes(isToggleable() and hasAnySibling(hasText(text, substring)))
        val holder = composeRule.onAllNodes(hasClickAction() and hasAnyDescendant(hasText(text, substring)))
        fun pick(): SemanticsNodeInteraction = when {
            withText.fetchSemanticsNodes().isNotEmpty() -> composeRule.onScreen(withText, unmerged = false, last = last)
            box.fetchSemanticsNodes().isNotEmpty() -> composeRule.onScreen(box, unmerged = false, last = last)
            holder.fetchSemanticsNodes().isNotEmpty() -> composeRule.onScreen(holder, unmerged = false, last = last)
            else -> composeRule.onScreen(composeRule.onAllNodesWithText(text, substring = substring, useUnmergedTree = true), unmerged = true, last = last)
        }
        // Until one is on the screen (a list scrolled to bring one in composes its rows anew).
        var node: SemanticsNodeInteraction = pick()
        var tries = 0
        waitFor("\"$text\" on the screen") {
            runCatching { node.fetchSemanticsNode().onScreen() }.getOrDefault(false) ||
                run { if (tries++ % 10 == 0) revealEverywhere(text, substring); runCatching { node = pick() }; false }
        }
        // Tapped as a finger taps it (ProfileTestSupport's tap), so a button the app shows disabled
        // stays dead; the finger goes on the words read (the tap reaches what holds them), else on
        // the node.
        runCatching { node.performScrollTo() }
        runCatching { composeRule.centre(node) }
        val id = node.fetchSemanticsNode().id
        val labels = composeRule.onAllNodes(hasText(text, substring), useUnmergedTree = true)
        val label = labels.fetchSemanticsNodes().indexOfFirst { it.onScreen() && generateSequence(it) { n -> n.parent }.any { n -> n.id == id } }
        composeRule.tap(if (label >= 0) labels[label] else node)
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
