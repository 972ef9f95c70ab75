package com.kr.aldawaa

import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.printToString
import com.kr.aldawaa.ui.nested.MainActivity
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import standin.CartEntry
import standin.CommerceStandInServer
import standin.cartState

/**
 * What the cart and checkout tests share: the app's start screen against the commerce stand-in, the
 * guest's cart opened from the Cart tab, and letting the app's clock and main thread run until
 * something holds.
 */
class CartTestSupport(private val composeRule: ComposeTestRule) {

    /** Lets the app's clock and main thread run until [done] holds (at most 60 s of real time). */
    fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (!done()) {
            if (System.currentTimeMillis() > deadline) {
                val screens = composeRule.onAllNodes(isRoot()).fetchSemanticsNodes().indices
                    .joinToString("\n") { composeRule.onAllNodes(isRoot())[it].printToString(Int.MAX_VALUE) }
                fail("timed out; the screen shows:\n$screens")
            }
            composeRule.mainClock.advanceTimeBy(100)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** Taps [text] (again, while a recomposition may have taken the tap) until [done] holds. */
    fun clickUntil(text: String, done: () -> Boolean) {
        var polls = 0
        waitFor {
            if (!done() && polls++ % 30 == 0) {
                // (The node may go again while the screen recomposes: the next poll taps it then.)
                runCatching { composeRule.onAllNodes(hasText(text) and isEnabled()).onLast().performClick() }
            }
            done()
        }
    }

    private fun enabled(text: String) = composeRule.onAllNodes(hasText(text) and isEnabled()).fetchSemanticsNodes().isNotEmpty()

    /** Waits until the app has read the cart again after the last request whose line starts with [change], and taken the answer in. */
    fun waitForCartReadAfter(server: CommerceStandInServer, change: String) {
        val cartRead = Regex("^GET /occ/v2/aldawaa/users/[^/]+/carts/[^/?]+(\\?.*)?$")
        waitFor {
            val i = server.requests.indexOfLast { it.startsWith(change) }
            i >= 0 && server.requests.drop(i + 1).any { cartRead.matches(it) }
        }
        repeat(10) {
            composeRule.mainClock.advanceTimeBy(100)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    fun shows(text: String, substring: Boolean = false) =
        composeRule.onAllNodesWithText(text, substring = substring).fetchSemanticsNodes().isNotEmpty()

    fun waitForText(text: String, substring: Boolean = false) = waitFor { shows(text, substring) }

    /**
     * Scrolls the last enabled node showing [text] into view (the checkout's steps scroll) and taps
     * it (ProfileTestSupport's tap: brought clear of the step's bottom bar where the list goes so far).
     */
    fun scrollAndClick(text: String) {
        waitFor { composeRule.onAllNodes(hasText(text) and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        composeRule.tap(composeRule.onAllNodes(hasText(text) and isEnabled()).onLast())
    }

    /**
     * Clicks the last node showing [text] once one is enabled (a button waits for what it needs); where
     * the node goes again before the click (a reload recomposes the screen), once it is back.
     */
    fun click(text: String) {
        waitFor { runCatching { composeRule.onAllNodes(hasText(text) and isEnabled()).onLast().performClick() }.isSuccess }
    }

    /** Waits for the start screen (its Home tab) and the guest cart the app opened there; answers that cart. */
    fun startScreenWithGuestCart(activity: MainActivity, server: CommerceStandInServer): CommerceStandInServer.Cart {
        waitForText(activity.getString(com.kr.components.R.string.home))
        waitFor { server.carts.values.any { it.userId == "anonymous" } }
        val cart = server.carts.values.single { it.userId == "anonymous" }
        // The app reads the cart once it has saved its guid.
        waitFor { server.requests.any { it.startsWith("GET /occ/v2/aldawaa/users/anonymous/carts/${cart.guid}") } }
        return cart
    }

    /**
     * Opens the Cart tab (tapping it again while a loader still takes the taps) until the cart shows
     * its body (its order total, or the empty cart's button) and [shown]: a product's name alone may
     * still be the page the tab was tapped on.
     */
    fun openCartTab(activity: MainActivity, shown: String) {
        val tab = activity.getString(com.kr.components.R.string.cart)
        val title = activity.getString(com.kr.ui_component.R.string.shooping_cart)
        val body = listOf(com.kr.ui_component.R.string.order_total, com.kr.ui_component.R.string.shop_now).map { activity.getString(it) }
        var polls = 0
        waitFor {
            if (!shows(title) && polls++ % 30 == 0) composeRule.onAllNodesWithText(tab).onFirst().performClick()
            shows(title) && body.any { shows(it) } && shows(shown)
        }
    }

    /**
     * The guest's cart holding the given products (put there on an earlier visit), opened from the
     * Cart tab; answers the cart once the screen shows its first product.
     */
    fun openGuestCart(activity: MainActivity, server: CommerceStandInServer, vararg lines: Pair<String, Int>): CommerceStandInServer.Cart {
        val cart = startScreenWithGuestCart(activity, server)
        val products = server.cartState.data.products
        lines.forEach { (code, quantity) -> cart.entries.add(CartEntry(products.getValue(code), quantity)) }
        openCartTab(activity, products.getValue(lines.first().first).name.getValue("en"))
        return cart
    }

    /** From the cart: checkout, "continue as a guest", then the guest's contact details form. */
    fun checkOutAsGuest(activity: MainActivity) {
        click(activity.getString(com.kr.ui_component.R.string.chekout))
        click(activity.getString(com.kr.ui_component.R.string.continueasaguest))
        waitForText(activity.getString(com.kr.components.R.string.contactInfo))
    }

    /** On the guest contact form: name and mobile typed, then continue. */
    fun enterGuestContact(activity: MainActivity, firstName: String, mobile: String) {
        waitFor { composeRule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size >= 2 }
        composeRule.onAllNodes(hasSetTextAction())[0].performTextInput(firstName)
        composeRule.onAllNodes(hasSetTextAction())[1].performTextInput(mobile)
        click(activity.getString(com.kr.ui_checkout.R.string.continue_btn))
    }

    /** On the verification screen: the code typed, then verify. */
    fun enterCode(activity: MainActivity, code: String) {
        waitFor { composeRule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        composeRule.onAllNodes(hasSetTextAction()).onFirst().performTextClearance()
        composeRule.onAllNodes(hasSetTextAction()).onFirst().performTextInput(code)
        click(activity.getString(com.kr.ui_otp.R.string.verify))
    }
    /** From the cart to the shipping choice as a guest: contact given and confirmed with the code sent by SMS. */
    fun confirmGuest(activity: MainActivity, server: CommerceStandInServer, firstName: String, mobile: String) {
        checkOutAsGuest(activity)
        enterGuestContact(activity, firstName, mobile)
        waitFor { server.cartState.sentOtps.containsKey(mobile) }
        enterCode(activity, server.cartState.sentOtps.getValue(mobile))
        waitForText(activity.getString(com.kr.ui_checkout.R.string.how_do_yoy_want_to_have_product))
    }

    /** On the shipping choice: pick-up, then the pharmacy form. */
    fun choosePickup(activity: MainActivity) {
        val next = activity.getString(com.kr.ui_checkout.R.string.next)
        waitForText("Pick up from a pharmacy")
        clickUntil("Pick up from a pharmacy") { enabled(next) }
        click(next)
        waitForText(activity.getString(com.kr.ui_checkout.R.string.find_available_pharma))
    }

    /** On the pharmacy form: the city and the area picked from their lists (typed, then chosen), then the pharmacy. */
    fun choosePharmacy(city: String, area: String, pharmacy: String) {
        waitFor { composeRule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size >= 2 }
        composeRule.onAllNodes(hasSetTextAction())[0].performTextInput(city.take(3))
        click(city)
        waitFor { composeRule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size >= 2 }
        composeRule.onAllNodes(hasSetTextAction())[1].performTextInput(area.take(3))
        click(area)
        // The pharmacy's card takes the tap (its name is one of the card's texts).
        waitFor { composeRule.onAllNodesWithText(pharmacy, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
        composeRule.onAllNodesWithText(pharmacy, useUnmergedTree = true).onFirst().performClick()
    }

    /**
     * The signed-in customer's cart (the one the app made at sign-in) holding the given products,
     * opened from the Cart tab; answers the cart once the screen shows its first product.
     */
    fun openSignedInCart(activity: MainActivity, server: CommerceStandInServer, vararg lines: Pair<String, Int>): CommerceStandInServer.Cart {
        waitFor { server.carts.values.any { it.owner == SignInHelper.EMAIL } }
        val cart = server.carts.values.single { it.owner == SignInHelper.EMAIL }
        val products = server.cartState.data.products
        lines.forEach { (code, quantity) -> cart.entries.add(CartEntry(products.getValue(code), quantity)) }
        openCartTab(activity, products.getValue(lines.first().first).name.getValue("en"))
        return cart
    }

    /** From the signed-in customer's cart: checkout, home delivery on the shipping choice, then the checkout's address step. */
    fun checkOutForDelivery(activity: MainActivity) {
        click(activity.getString(com.kr.ui_component.R.string.chekout))
        val next = activity.getString(com.kr.ui_checkout.R.string.next)
        waitForText("Home delivery")
        clickUntil("Home delivery") { enabled(next) }
        click(next)
        waitForText(activity.getString(com.kr.ui_checkout.R.string.continue_btn))
    }
}
