package com.kr.aldawaa.ui.nested

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.CatalogueTestApp
import com.kr.aldawaa.SignInHelper
import com.kr.core.Constants
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.CartEntry
import standin.cartState
import standin.health

/**
 * The start screen's bars. The top bar's wishlist heart asks a guest to log in first (the login
 * pop-up) and opens a customer's wishlists; the customer's name opens the profile; each bottom tab
 * opens its screen, and the Cart tab's badge counts the units of the stand-in's cart.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = SignInHelper.PHONE_SCREEN)
class StartScreenBarsTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun topBarPopUpsTabsAndTheCartBadge() {
        CatalogueTestApp(composeRule).use { app ->
            val lang = if (Constants.CURRENT_LANG.startsWith("en")) "en" else "ar"
            // A guest's heart: the login pop-up, whose login opens the login screen.
            val needLogin = app.string(com.kr.components.R.string.login_need_first_msg)
            tapHeartUntil(app) { app.shows(needLogin) }
            app.click(app.string(com.kr.components.R.string.login_dialog))
            SignInHelper.openEmailForm(composeRule, app.activity)
            composeRule.onAllNodes(hasSetTextAction())[0].performTextInput(SignInHelper.EMAIL)
            composeRule.onAllNodes(hasSetTextAction())[1].performTextInput(SignInHelper.PASSWORD)
            app.click(app.string(com.kr.ui_login.R.string.signinorg))
            SignInHelper.laterInBiometricSheet(composeRule, app.activity)
            app.waitForText("Sara")
            app.waitForText("Best sellers")

            // The customer's heart opens the wishlists.
            tapHeartUntil(app) { app.shows("Winter kit", substring = true) }
            assertFalse(app.shows(needLogin))

            // Two lines (3 units) put in the customer's cart: the Cart tab lists them and its badge counts 3.
            app.waitFor("the customer's cart") { app.server.carts.values.any { it.owner == SignInHelper.EMAIL } }
            val products = app.server.cartState.data.products
            app.server.carts.values.first { it.owner == SignInHelper.EMAIL }.entries.apply {
                add(CartEntry(products.getValue("100001"), 2))
                add(CartEntry(products.getValue("100002"), 1))
            }
            val cartTab = app.string(com.kr.components.R.string.cart)
            app.click(cartTab)
            app.waitForText(products.getValue("100002").name.getValue(lang), substring = true)
            app.waitFor("the badge") { badgeShows(cartTab, "3") }

            // The other tabs, each with its screen.
            app.click(app.string(com.kr.components.R.string.shop))
            app.waitForText("Medicines")
            app.click(app.string(com.kr.components.R.string.offers))
            app.waitForText("Cold season deals")
            app.click(app.string(com.kr.components.R.string.service))
            app.waitForText(app.server.health.serviceGroups.first().title.getValue(lang))
            app.click(app.string(com.kr.components.R.string.home))
            app.waitForText("Best sellers")
            assertTrue(badgeShows(cartTab, "3"))

            // The customer's name opens the profile.
            app.click("Sara")
            app.waitForText(app.string(com.kr.ui_personalinfo.R.string.wishlist))
            assertFalse(app.shows("Best sellers"))
        }
    }

    /** Whether the bottom bar's [tab] shows [count] in its badge. */
    private fun badgeShows(tab: String, count: String) =
        composeRule.onAllNodes(hasText(tab) and hasText(count)).fetchSemanticsNodes().isNotEmpty()

    /** Taps the top bar's heart (again, while the home screen still composes) until [done] holds. */
    private fun tapHeartUntil(app: CatalogueTestApp, done: () -> Boolean) {
        var polls = 0
        app.waitFor("the heart's screen") {
            if (!done() && polls++ % 20 == 0) {
                val hearts = composeRule.onAllNodesWithContentDescription("favIcon")
                if (hearts.fetchSemanticsNodes().isNotEmpty()) hearts[0].performClick()
            }
            done()
        }
    }
}
