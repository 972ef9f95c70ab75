package com.kr.aldawaa

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.percentOffset
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import com.kr.aldawaa.ui.nested.MainActivity
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import standin.CommerceStandInServer

/**
 * Shared by the job tests: starts the commerce stand-in where the Firebase stand-in points the app, launches
 * MainActivity and signs a customer in through the app's own login (the top bar's login link, the entry
 * screen's e-mail form, LoginViewModel's password grant, then the app's after-login steps: token and user
 * type stored, profile and cart loaded, home).
 * Use it with androidx.compose.ui.test.junit4.v2.createEmptyComposeRule(): its effects run on the test's
 * main thread, as on a device (the older rule resumes them on whatever thread a DataStore write ends on).
 * The device's password manager is played by CredentialManagerHost.
 */
object SignInHelper {
    /** The customer the commerce stand-in seeds. */
    const val EMAIL = "customer@example.com"
    const val PASSWORD = "Secret#123"

    /** A phone-sized screen for @Config(qualifiers = ...): Robolectric's default (320x470) squeezes the code screen's button to nothing. */
    const val PHONE_SCREEN = "w411dp-h891dp"

    /** The commerce stand-in on the port and with the client that stubs/firebase-database.json name; stop it after the test. */
    fun startCommerce(): CommerceStandInServer = CommerceStandInServer(8080, "stand-in-client", "stand-in-secret").start()

    /** Launches MainActivity and waits for the start screen (the bottom bar's Home tab). */
    fun launchToHome(composeRule: ComposeTestRule): ActivityScenario<MainActivity> {
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        val home = activityOf(scenario).getString(com.kr.components.R.string.home)
        waitFor(composeRule) { composeRule.shows(home) }
        return scenario
    }

    /**
     * Launches MainActivity against [server] (started) and signs [email] in with [password] through the
     * login screen; returns once the home screen's top bar greets the user by the first name that the
     * stand-in's users/current answers. The activity stays open: close the scenario (use { }).
     */
    fun signIn(
        composeRule: ComposeTestRule,
        server: CommerceStandInServer,
        email: String = EMAIL,
        password: String = PASSWORD
    ): ActivityScenario<MainActivity> {
        val scenario = launchToHome(composeRule)
        val activity = activityOf(scenario)
        openLogin(composeRule, activity)
        openEmailForm(composeRule, activity)
        composeRule.onAllNodes(hasSetTextAction())[0].performTextInput(email)
        composeRule.onAllNodes(hasSetTextAction())[1].performTextInput(password)
        composeRule.tap(activity.getString(com.kr.ui_login.R.string.signinorg))
        // The first sign-in offers biometric login in a sheet; "later" signs in without it.
        laterInBiometricSheet(composeRule, activity)
        val firstName = server.users.getValue(email.lowercase()).firstName
        waitFor(composeRule) { composeRule.shows(firstName) && composeRule.shows(activity.getString(com.kr.components.R.string.home)) }
        return scenario
    }

    /** From the home screen, opens the login screen through the top bar's login link. */
    fun openLogin(composeRule: ComposeTestRule, activity: MainActivity) {
        val login = activity.getString(R.string.login)
        val email = activity.getString(com.kr.ui_entry.R.string.e_mail)
        // A tap while the home screen is still composing can be lost: tap again every 2 s until the login screen shows.
        var tapped = 0L
        waitFor(composeRule) {
            if (!composeRule.shows(email) && composeRule.shows(login) && System.currentTimeMillis() - tapped > 2_000) {
                composeRule.onAllNodesWithText(login)[0].performClick()
                tapped = System.currentTimeMillis()
            }
            composeRule.shows(email)
        }
    }

    /** On the login screen, switches to the e-mail tab and waits for its e-mail and password fields. */
    fun openEmailForm(composeRule: ComposeTestRule, activity: MainActivity) {
        val hint = activity.getString(com.kr.ui_login.R.string.enteryouremailorpassword)
        val shown = {
            composeRule.onAllNodesWithText(hint, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() &&
                composeRule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size == 2
        }
        // The entry screen selects its first tab once it is set up: a tap before that is undone, so tap again.
        var taps = 0
        waitFor(composeRule) {
            if (!shown() && taps++ % 10 == 0) composeRule.tap(activity.getString(com.kr.ui_entry.R.string.e_mail))
            shown()
        }
    }

    /** Scrolls the first node showing [text] into view (where it sits in a scrolling column) and clicks it. */
    fun ComposeTestRule.tap(text: String) {
        val node = onAllNodesWithText(text)[0]
        runCatching { node.performScrollTo() }
        node.performClick()
    }

    /**
     * Logs the signed-in customer (first name [firstName]) out: the top bar's greeting opens the profile, whose
     * last button logs out; waits for the login screen. (The greeting is touched at its avatar end: it runs
     * past the top bar's icon button, whose bounds take the touch.)
     */
    fun logOut(composeRule: ComposeTestRule, activity: MainActivity, firstName: String = "Sara") {
        val logout = activity.getString(com.kr.ui_personalinfo.R.string.logout)
        var taps = 0
        waitFor(composeRule) {
            if (composeRule.shows(firstName) && taps++ % 10 == 0) {
                composeRule.onAllNodesWithText(firstName)[0].performTouchInput { click(percentOffset(0.1f, 0.5f)) }
            }
            val lists = composeRule.onAllNodes(hasScrollToNodeAction())
            lists.fetchSemanticsNodes().indices.forEach { runCatching { lists[it].performScrollToNode(hasText(logout)) } }
            composeRule.shows(logout)
        }
        composeRule.tap(logout)
        waitFor(composeRule) { composeRule.shows(activity.getString(com.kr.ui_entry.R.string.e_mail)) }
    }

    fun activityOf(scenario: ActivityScenario<MainActivity>): MainActivity {
        lateinit var activity: MainActivity
        scenario.onActivity { activity = it }
        return activity
    }

    /** Clicks the middle of [link], the end of a text node's line such as "No account? Sign up" (a link in its text). */
    fun SemanticsNodeInteraction.clickTextEnd(link: String) {
        val layouts = mutableListOf<TextLayoutResult>()
        fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
        val layout = layouts.first()
        val box = layout.getBoundingBox(layout.layoutInput.text.length - link.length / 2 - 1)
        performTouchInput { click(box.center) }
    }

    /** The biometric sheet that the sign-in button opens (its content is composed while hidden): waits for it, then "later". */
    fun laterInBiometricSheet(composeRule: ComposeTestRule, activity: MainActivity) {
        val later = activity.getString(com.kr.components.R.string.later_bio)
        waitFor(composeRule) { composeRule.displays(later) }
        composeRule.tap(later)
    }

    /** Whether a node with [text] is on screen (within the window, not only composed). */
    fun ComposeTestRule.displays(text: String): Boolean =
        onAllNodesWithText(text).fetchSemanticsNodes().indices.any { index ->
            try {
                onAllNodesWithText(text)[index].assertIsDisplayed()
                true
            } catch (e: AssertionError) {
                false
            }
        }

    /** Whether a node shows [text] (merged tree). */
    fun ComposeTestRule.shows(text: String, substring: Boolean = false): Boolean =
        onAllNodesWithText(text, substring = substring).fetchSemanticsNodes().isNotEmpty()

    /** Lets the app's clock and main thread run until [done] holds (at most [timeoutMs] of real time). */
    fun waitFor(composeRule: ComposeTestRule, timeoutMs: Long = 30_000, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            if (System.currentTimeMillis() >= deadline) {
                // What the screen holds when the wait gives up, to see why.
                runCatching { println(composeRule.onAllNodes(isRoot()).printToString(maxDepth = Int.MAX_VALUE)) }
                assertTrue("timed out", false)
            }
            composeRule.mainClock.advanceTimeBy(100)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
