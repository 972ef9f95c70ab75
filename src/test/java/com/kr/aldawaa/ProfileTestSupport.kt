package com.kr.aldawaa

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.app.Activity
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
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

/** Clicks the first node that shows [text], scrolled into view. */
fun ComposeTestRule.clickText(text: String, substring: Boolean = false) {
    scrollTo(text, substring)
    val node = onAllNodesWithText(text, substring = substring, useUnmergedTree = true)[0]
    try {
        // A node of a scrolled column is composed while out of view: bring it into view first.
        node.performScrollTo()
    } catch (notScrolled: AssertionError) {
        // In no scrolled column.
    }
    pump(200)
    node.performClick()
    pump()
}

/** Lets the app's clock and main thread run for [millis]. */
fun ComposeTestRule.pump(millis: Long = 500) {
    repeat((millis / 100).toInt()) {
        mainClock.advanceTimeBy(100)
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/** The web views in this view's tree. */
fun View.webViews(): List<WebView> = when (this) {
    is WebView -> listOf(this)
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).webViews() }
    else -> emptyList()
}

/**
 * Signs the stand-in's seeded customer in through the app's own login (the top bar's login link,
 * the e-mail form, "later" for the biometric offer) and waits for the start screen to greet them.
 */
fun ComposeTestRule.signInAtHome(activity: Activity, server: CommerceStandInServer, uid: String = "customer@example.com") {
    val user = server.users.getValue(uid)
    val login = activity.getString(R.string.login)
    waitForText(login)
    clickText(login)
    clickText(activity.getString(com.kr.ui_entry.R.string.e_mail))
    waitUntilShown { onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size >= 2 }
    onAllNodes(hasSetTextAction())[0].performTextInput(user.uid)
    onAllNodes(hasSetTextAction())[1].performTextInput(user.password)
    pump()
    clickText(activity.getString(com.kr.ui_login.R.string.signinorg))
    clickText(activity.getString(com.kr.components.R.string.later_bio))
    waitForText(user.firstName)
}

/** Signs in, then opens the "My account" menu from the start screen's greeting. */
fun ComposeTestRule.openMyAccount(activity: Activity, server: CommerceStandInServer) {
    signInAtHome(activity, server)
    clickText(server.users.getValue("customer@example.com").firstName)
    waitForText(activity.getString(com.kr.ui_personalinfo.R.string.personal_info))
}
