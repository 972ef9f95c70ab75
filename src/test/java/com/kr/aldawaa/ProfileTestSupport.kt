package com.kr.aldawaa

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleRegistry
import androidx.navigation.NavController
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.SemanticsNodeInteractionCollection
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import standin.CommerceStandInServer

/*
 * Steps that the account area's job tests (profile, addresses, orders, wallet, gift cards, saved
 * cards, Arbahi) share.
 */

/** Lets the app's clock and main thread run until [done] holds (at most [seconds] of real time). */
fun ComposeTestRule.waitUntilShown(seconds: Int = 30, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + seconds * 1000L
    while (!done()) {
        if (System.currentTimeMillis() >= deadline) {
            val roots = onAllNodes(isRoot(), useUnmergedTree = true)
            val screen = (0 until roots.fetchSemanticsNodes().size).joinToString("\n") { roots[it].printToString(Int.MAX_VALUE) }
            throw AssertionError("timed out; the screen shows:\n$screen")
        }
        mainClock.advanceTimeBy(100)
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

/** Whether a node shows [text] (substring when [substring]). */
fun ComposeTestRule.shows(text: String, substring: Boolean = false): Boolean =
    onAllNodesWithText(text, substring = substring, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

/** Waits until [text] shows. */
fun ComposeTestRule.waitForText(text: String, substring: Boolean = false) = waitUntilShown { shows(text, substring) }

/** Scrolls the list that holds [text] (lists compose only the rows in view) until it shows. */
fun ComposeTestRule.scrollTo(text: String, substring: Boolean = false) {
    if (shows(text, substring)) return
    val lists = onAllNodes(hasScrollToNodeAction())
    for (index in 0 until lists.fetchSemanticsNodes().size) {
        try {
            lists[index].performScrollToNode(hasText(text, substring = substring))
            waitUntilShown(5) { shows(text, substring) }
            return
        } catch (notThere: AssertionError) {
            // Not in this list.
        }
    }
    waitForText(text, substring)
}

/** Taps the first node on the screen that shows [text], scrolled into view (the tap reaches the clickable container holding it). */
fun ComposeTestRule.clickText(text: String, substring: Boolean = false) {
    scrollTo(text, substring)
    val node = onScreen(onAllNodesWithText(text, substring = substring, useUnmergedTree = true), unmerged = true)
    pump(200)
    tap(node)
    pump()
}

/** Lets the app's clock and main thread run for [millis]. */
fun ComposeTestRule.pump(millis: Long = 500) {
    repeat((millis / 100).toInt()) {
        mainClock.advanceTimeBy(100)
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/** Whether the node has a part on the screen (a node composed out of view, beyond its list's edge or on a page not shown, has none). */
fun SemanticsNode.onScreen(): Boolean = boundsInRoot.width > 0f && boundsInRoot.height > 0f

/**
 * Of [nodes] (of the unmerged tree when [unmerged]), the first (the last when [last]) with a part on
 * the screen, else the first that scrolls into view, else the first.
 */
fun ComposeTestRule.onScreen(nodes: SemanticsNodeInteractionCollection, unmerged: Boolean, last: Boolean = false): SemanticsNodeInteraction {
    val ids = nodes.fetchSemanticsNodes().map { it.id }.let { if (last) it.reversed() else it }
    fun byId(id: Int) = onNode(SemanticsMatcher("node $id") { it.id == id }, useUnmergedTree = unmerged)
    fun shown(id: Int) = runCatching { byId(id).fetchSemanticsNode().onScreen() }.getOrDefault(false)
    val id = ids.firstOrNull { shown(it) }
        ?: ids.firstOrNull { runCatching { bringOnScreen(byId(it)) }.getOrDefault(false) }
        // The scrolling composes the lists anew: one of the nodes now found, else the first.
        ?: nodes.fetchSemanticsNodes().let { now -> (if (last) now.reversed() else now).let { n -> n.firstOrNull { it.onScreen() } ?: n.first() } }.id
    return byId(id)
}

/**
 * Scrolls [node] into view: to it, else (a lazy list's row composed ahead of its edge has no
 * place yet to scroll to) each list holding it half a view at a time, on and then back, until it
 * has a part on the screen or the list goes no further.
 */
fun ComposeTestRule.bringOnScreen(node: SemanticsNodeInteraction): Boolean {
    runCatching { node.performScrollTo() }
    pump(200)
    fun shown() = runCatching { node.fetchSemanticsNode().onScreen() }.getOrDefault(false)
    var list = node.fetchSemanticsNode().parent
    while (list != null && !shown()) {
        val scrollBy = list.config.getOrNull(SemanticsActions.ScrollBy)?.action
        val range = list.config.getOrNull(SemanticsProperties.HorizontalScrollAxisRange) ?: list.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange)
        if (scrollBy != null && range != null) {
            val horizontal = SemanticsProperties.HorizontalScrollAxisRange in list.config
            val step = (if (horizontal) list.size.width else list.size.height) / 2f
            for (sign in listOf(1f, -1f)) {
                for (times in 1..40) {
                    if (shown()) return true
                    val before = range.value()
                    runOnIdle { if (horizontal) scrollBy(sign * step, 0f) else scrollBy(0f, sign * step) }
                    pump(200)
                    if (range.value() == before) break
                }
            }
        }
        list = list.parent
    }
    return shown()
}

/**
 * Taps [node] as a finger does: scrolled into view and on to the middle of each list holding it
 * (as a user brings it clear of the bars drawn over the list's edges), once the app's loader (which
 * takes every touch while it shows) is gone, with a touch at the centre of its part on the screen.
 */
fun ComposeTestRule.tap(node: SemanticsNodeInteraction) {
    if (!node.fetchSemanticsNode().onScreen()) bringOnScreen(node)
    runCatching { centre(node) }
    waitUntilShown { !com.kr.components.loader.LoaderManager.isLoading.value }
    node.performClick()
}

/**
 * Scrolls each list holding [node] (innermost first) where the node stands in the outer quarters
 * of the list's view, so that it stands at the list's middle, as far as the list goes.
 */
fun ComposeTestRule.centre(node: SemanticsNodeInteraction) {
    if (!node.fetchSemanticsNode().onScreen()) return
    var list = node.fetchSemanticsNode().parent
    while (list != null) {
        val scrollBy = list.config.getOrNull(SemanticsActions.ScrollBy)?.action
        if (scrollBy != null) {
            val at = node.fetchSemanticsNode().boundsInRoot
            val box = list.boundsInRoot
            fun off(at: Float, centre: Float, size: Float) = if (kotlin.math.abs(at - centre) > size / 4f) at - centre else 0f
            val dx = if (SemanticsProperties.HorizontalScrollAxisRange in list.config) off(at.center.x, box.center.x, box.width) else 0f
            val dy = if (SemanticsProperties.VerticalScrollAxisRange in list.config) off(at.center.y, box.center.y, box.height) else 0f
            if (dx != 0f || dy != 0f) runOnIdle { scrollBy(dx, dy) }
            pump(200)
        }
        list = list.parent
    }
}

/** Taps the [index]th node described as [description] (an icon; the tap reaches its button). */
fun ComposeTestRule.clickDescribed(description: String, index: Int = 0) {
    waitUntilShown { onAllNodesWithContentDescription(description, useUnmergedTree = true).fetchSemanticsNodes().size > index }
    tap(onAllNodesWithContentDescription(description, useUnmergedTree = true)[index])
    pump()
}

/**
 * Taps the node described as [description] that sits nearest the node showing [text] (e.g. a row's
 * delete icon); [clickableItself] takes only one that is clickable itself.
 */
fun ComposeTestRule.clickDescribedNear(text: String, description: String, clickableItself: Boolean = false) {
    scrollTo(text)
    val anchor = onAllNodesWithText(text, useUnmergedTree = true)[0].fetchSemanticsNode()
    fun SemanticsNode.described(): SemanticsNode? =
        if (config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true &&
            (!clickableItself || SemanticsActions.OnClick in config)) this
        else children.firstNotNullOfOrNull { it.described() }
    val icon = generateSequence(anchor) { it.parent }.firstNotNullOf { it.described() }
    tap(onNode(SemanticsMatcher("node ${icon.id}") { it.id == icon.id }, useUnmergedTree = true))
    pump()
}

/** The web views in this view's tree. */
fun View.webViews(): List<WebView> = when (this) {
    is WebView -> listOf(this)
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).webViews() }
    else -> emptyList()
}

/** From the start screen of a signed-in customer (SignInHelper.signIn), opens the "My account" menu through the top bar's greeting. */
fun ComposeTestRule.openMyAccount(activity: Activity, server: CommerceStandInServer) {
    clickText(server.users.getValue(SignInHelper.EMAIL).firstName)
    waitForText(activity.getString(com.kr.ui_personalinfo.R.string.personal_info))
}

/** From the start screen of a signed-in customer, opens the address book (My account, personal info, "see all"). */
fun ComposeTestRule.openAddressBook(activity: Activity, server: CommerceStandInServer) {
    openMyAccount(activity, server)
    clickText(activity.getString(com.kr.ui_personalinfo.R.string.personal_info))
    val seeAll = activity.getString(com.kr.ui_personalinfo.R.string.see_all)
    clickText(seeAll)
    // The profile shows the default address too: wait for the list's screen.
    waitUntilShown { !shows(seeAll) && shows("12 Olaya Street") }
}

/**
 * Taps the clickable node nearest the node showing [text] that is not one of its own containers
 * (e.g. the edit icon beside a value, a card's button below its number).
 */
fun ComposeTestRule.clickNear(text: String) {
    scrollTo(text)
    val anchor = onAllNodesWithText(text, useUnmergedTree = true)[0].fetchSemanticsNode()
    val chain = generateSequence(anchor) { it.parent }.toList()
    val onChain = chain.map { it.id }.toSet()
    fun SemanticsNode.clickables(): List<SemanticsNode> =
        (if (SemanticsActions.OnClick in config && id !in onChain) listOf(this) else emptyList()) + children.flatMap { it.clickables() }
    val clickable = chain.firstNotNullOf { it.clickables().firstOrNull() }
    tap(onNode(SemanticsMatcher("node ${clickable.id}") { it.id == clickable.id }, useUnmergedTree = true))
    pump()
}

/**
 * The app's navigation controllers: Compose's NavHost hands each to the activity's lifecycle as an
 * observer (the screens that open others, e.g. the address map, call navigate on one of these).
 */
fun ComponentActivity.navControllers(): List<NavController> {
    val observerMap = LifecycleRegistry::class.java.getDeclaredField("observerMap").apply { isAccessible = true }
    @Suppress("UNCHECKED_CAST")
    val observers = (observerMap.get(lifecycle) as Iterable<Map.Entry<Any, Any>>).map { it.key }
    return observers.flatMap { observer ->
        observer.javaClass.declaredFields.filter { NavController::class.java.isAssignableFrom(it.type) }
            .map { field -> field.isAccessible = true; field.get(observer) as NavController }
    }
}
