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
import androidx.compose.ui.test.performSemanticsAction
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

/** Clicks the first node that shows [text], scrolled into view; [beside] clicks its clickable container beside it instead. */
fun ComposeTestRule.clickText(text: String, substring: Boolean = false, beside: Boolean = false) {
    scrollTo(text, substring)
    val node = onAllNodesWithText(text, substring = substring, useUnmergedTree = true)[0]
    try {
        // A node of a scrolled column is composed while out of view: bring it into view first.
        node.performScrollTo()
    } catch (notScrolled: AssertionError) {
        // In no scrolled column.
    }
    pump(200)
    // The click goes to the text's own click action or its nearest clickable container's (a tap at
    // its centre may land on the bars drawn over the list's edges).
    val clickable = generateSequence(node.fetchSemanticsNode()) { it.parent }.drop(if (beside) 1 else 0).firstOrNull { SemanticsActions.OnClick in it.config }
    if (clickable == null) node.performClick()
    else onNode(SemanticsMatcher("node ${clickable.id}") { it.id == clickable.id }, useUnmergedTree = true).performSemanticsAction(SemanticsActions.OnClick)
    pump()
}

/** Lets the app's clock and main thread run for [millis]. */
fun ComposeTestRule.pump(millis: Long = 500) {
    repeat((millis / 100).toInt()) {
        mainClock.advanceTimeBy(100)
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/** Clicks the [index]th node described as [description] through its nearest clickable container (an icon's button). */
fun ComposeTestRule.clickDescribed(description: String, index: Int = 0) {
    waitUntilShown { onAllNodesWithContentDescription(description, useUnmergedTree = true).fetchSemanticsNodes().size > index }
    val node = onAllNodesWithContentDescription(description, useUnmergedTree = true)[index].fetchSemanticsNode()
    val clickable = generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }
    onNode(SemanticsMatcher("node ${clickable.id}") { it.id == clickable.id }, useUnmergedTree = true).performSemanticsAction(SemanticsActions.OnClick)
    pump()
}

/**
 * Clicks the node described as [description] that sits nearest the node showing [text] (e.g. a row's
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
    val clickable = generateSequence(icon) { it.parent }.first { SemanticsActions.OnClick in it.config }
    onNode(SemanticsMatcher("node ${clickable.id}") { it.id == clickable.id }, useUnmergedTree = true).performSemanticsAction(SemanticsActions.OnClick)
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
 * Clicks the clickable node nearest the node showing [text] that is not one of its own containers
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
    onNode(SemanticsMatcher("node ${clickable.id}") { it.id == clickable.id }, useUnmergedTree = true).performSemanticsAction(SemanticsActions.OnClick)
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
