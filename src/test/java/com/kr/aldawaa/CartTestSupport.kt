package com.kr.aldawaa

import android.os.Looper
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import com.kr.aldawaa.ui.nested.MainActivity
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import standin.CommerceStandInServer

/**
 * What the cart and checkout tests share: the app's start screen against the commerce stand-in, and
 * letting the app's clock and main thread run until something holds.
 */
class CartTestSupport(private val composeRule: ComposeTestRule) {

    /** Lets the app's clock and main thread run until [done] holds (at most 60 s of real time). */
    fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            composeRule.mainClock.advanceTimeBy(100)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    fun shows(text: String, substring: Boolean = false) =
        composeRule.onAllNodesWithText(text, substring = substring).fetchSemanticsNodes().isNotEmpty()

    fun waitForText(text: String, substring: Boolean = false) = waitFor { shows(text, substring) }

    /** Waits for the start screen (its Home tab) and the guest cart the app opened there; answers that cart. */
    fun startScreenWithGuestCart(activity: MainActivity, server: CommerceStandInServer): CommerceStandInServer.Cart {
        waitForText(activity.getString(com.kr.components.R.string.home))
        waitFor { server.carts.values.any { it.userId == "anonymous" } }
        val cart = server.carts.values.single { it.userId == "anonymous" }
        // The app reads the cart once it has saved its guid.
        waitFor { server.requests.any { it.startsWith("GET /occ/v2/aldawaa/users/anonymous/carts/${cart.guid}") } }
        return cart
    }
}
