package com.kr.ui_component.product.ui_wishlist

import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.CatalogueTestApp
import com.kr.aldawaa.SignInHelper
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.catalogue

/**
 * A signed-in customer's wishlists (from the profile menu) with their products, one
 * wishlist's own page of products, and deleting a wishlist, against the stand-in's wishlists of
 * that customer.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = SignInHelper.PHONE_SCREEN)
class WishlistsJobTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    private fun CatalogueTestApp.openMyWishlists() {
        click(server.users.getValue(SignInHelper.EMAIL).firstName)
        click(string(com.kr.ui_personalinfo.R.string.wishlist))
        waitForRequest("GET /occ/v2/aldawaa/users/current/wishlists")
    }

    @Test
    fun myWishlistsAreListed() {
        CatalogueTestApp(composeRule, signedIn = true).use { app ->
            app.openMyWishlists()
            app.waitForText("Winter kit", substring = true)
            app.waitForText("Skin routine", substring = true)
            app.waitForText("Panadol Cold and Flu", substring = true)
        }
    }

    @Test
    fun oneWishlistsProducts() {
        CatalogueTestApp(composeRule, signedIn = true).use { app ->
            app.openMyWishlists()
            app.waitForText("Skin routine", substring = true)
            val seeAll = app.string(com.kr.ui_component.R.string.see_all)
            val lists = app.server.catalogue.wishlists.getValue(SignInHelper.EMAIL)
            // Each wishlist's "see all" (Winter kit's first, Skin routine's second) opens its own page.
            fun open(index: Int) {
                // Waiting for exactly two links keeps the click from landing before the list is
                // drawn again, for example just after going back.
                app.waitFor("two \"see all\" links") { composeRule.onAllNodesWithText(seeAll).fetchSemanticsNodes().size == 2 }
                composeRule.onAllNodesWithText(seeAll)[index].performClick()
                app.waitForRequest("GET /occ/v2/aldawaa/users/current/wishlists/${lists[index].pk}/see-wishlist")
            }
            open(1)
            app.waitForText("Cetaphil Gentle Skin Cleanser", substring = true)
            app.waitForText("Cetaphil Moisturising Cream 50 ml", substring = true)
            app.waitFor("Winter kit's products gone") { !app.shows("Vitamin C 1000 mg", substring = true) }

            // Back is sent on the UI thread, where the activity's back dispatcher is called.
            app.activity.runOnUiThread { app.activity.onBackPressedDispatcher.onBackPressed() }
            open(0)
            app.waitForText("Panadol Cold and Flu", substring = true)
            app.waitForText("Vitamin C 1000 mg", substring = true)
            app.waitFor("Skin routine's products gone") { !app.shows("Cetaphil Gentle Skin Cleanser", substring = true) }
            // With no "Skin routine" on screen, the page is the single wishlist's page and not the
            // list of wishlists.
            assertFalse(app.shows("Skin routine", substring = true))
        }
    }

    @Test
    fun deletingAWishlist() {
        CatalogueTestApp(composeRule, signedIn = true).use { app ->
            app.openMyWishlists()
            app.waitForText("Winter kit", substring = true)
            // This taps the first "delete" on the list (Winter kit's). The confirming one comes
            // after the dialog opens.
            app.click(app.string(com.kr.ui_component.R.string.delete))
            // The dialog asks to confirm; its confirming button is the last "delete".
            app.waitForText(app.string(com.kr.ui_component.R.string.delete_your_list))
            app.click(app.string(com.kr.ui_component.R.string.delete), last = true)
            app.waitForRequest("DELETE /occ/v2/aldawaa/users/current/wishlists/")
            app.waitFor("the wishlist gone") { !app.shows("Winter kit", substring = true) }
            // Exactly one wishlist remains on the server, and it is the one not deleted.
            assertEquals(listOf("Skin routine"), app.server.catalogue.wishlists.getValue(SignInHelper.EMAIL).map { it.name })
            // Back once leads to the profile menu, not to a second wishlists screen.
            app.activity.runOnUiThread { app.activity.onBackPressedDispatcher.onBackPressed() }
            val wallet = app.string(com.kr.ui_personalinfo.R.string.my_wallet)
            // Both parts must hold: the menu's wallet entry is shown and no wishlist text is left.
            // A second wishlists screen on the back stack would fail this.
            app.waitFor("the profile menu") { app.shows(wallet) && !app.shows("Skin routine", substring = true) }
        }
    }
}
