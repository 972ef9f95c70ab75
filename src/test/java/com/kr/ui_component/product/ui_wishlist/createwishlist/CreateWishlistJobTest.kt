package com.kr.ui_component.product.ui_wishlist.createwishlist

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.CatalogueTestApp
import com.kr.aldawaa.SignInHelper
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.catalogue

/**
 * From a product's details, the heart opens the wishlist sheets: a new wishlist is made
 * (its name typed, its icon picked) and the product is added to it, in the stand-in's wishlists.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = SignInHelper.PHONE_SCREEN)
class CreateWishlistJobTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun createAWishlistAndAddTheProduct() {
        CatalogueTestApp(composeRule, signedIn = true).use { app ->
            app.click("Panadol Extra 24 tablets", substring = true)
            // The trailing "?" limits the match to the request for product 100001 itself, followed
            // by its query.
            app.waitForRequest("GET /occ/v2/aldawaa/products/100001?")
            val saveTo = app.string(com.kr.ui_component.R.string.save_to)
            // The heart is tapped again until "save to" shows, since a tap can be lost while the
            // details screen settles.
            app.tapUntil("the wishlist sheet", { composeRule.onAllNodesWithContentDescription("Favorite").onFirst().performClick() }) { app.shows(saveTo) }
            // The customer's wishlists, then "create new".
            app.waitForText("Winter kit")
            app.click(app.string(com.kr.ui_component.R.string.create_new))
            // last = true picks the button on the top sheet: the last node with that text.
            app.click(app.string(com.kr.ui_component.R.string.submit), last = true)

            app.waitForText(app.string(com.kr.ui_component.R.string.enter_wishlist_name))
            // The last node that accepts text is the name sheet's field, not any field drawn
            // earlier behind it.
            composeRule.onAllNodes(hasSetTextAction()).onLast().performTextInput("Travel kit")
            app.click(app.string(com.kr.ui_component.R.string.save), last = true)

            // The icons the stand-in offers (heart, star, gift, pill): the second one.
            app.waitForText(app.string(com.kr.ui_component.R.string.select_an_icon))
            // The icon grid: four clickable icons with no text.
            fun iconGrid() = composeRule.onAllNodes(hasScrollToIndexAction()).let { grids ->
                (0 until grids.fetchSemanticsNodes().size).map { grids[it] }.lastOrNull { grid ->
                    grid.onChildren().fetchSemanticsNodes().let { icons ->
                        icons.size == 4 && icons.all { SemanticsActions.OnClick in it.config && SemanticsProperties.Text !in it.config }
                    }
                }
            }
            app.waitFor("the icons") { iconGrid() != null }
            iconGrid()!!.onChildren()[1].performClick()
            app.click(app.string(com.kr.ui_component.R.string.save), last = true)
            // The POST body must carry the typed name, so this matches the create for this
            // wishlist only.
            app.waitForRequest("POST /occ/v2/aldawaa/users/current/wishlists", "Travel")

            // Back in the list picker, the new wishlist is chosen for the product.
            app.click("Travel kit")
            app.click(app.string(com.kr.ui_component.R.string.submit), last = true)
            // A PUT under a wishlist's path adds the chosen product to it.
            app.waitForRequest("PUT /occ/v2/aldawaa/users/current/wishlists/")
            app.waitForText(app.string(com.kr.ui_component.R.string.add_Product_Success))
            // single throws on zero or several "Travel kit" lists, so a wishlist created twice
            // fails here.
            val made = app.server.catalogue.wishlists.getValue(SignInHelper.EMAIL).single { it.name == "Travel kit" }
            assertEquals("star", made.imageCode)
            // The list holds only the product whose page was opened.
            assertEquals(listOf("100001"), made.products)
        }
    }

    @Test
    fun cancelTheNewWishlistNameThenTheHeartOpensTheListsAgain() {
        CatalogueTestApp(composeRule, signedIn = true).use { app ->
            app.click("Panadol Extra 24 tablets", substring = true)
            app.waitForRequest("GET /occ/v2/aldawaa/products/100001?")
            val saveTo = app.string(com.kr.ui_component.R.string.save_to)
            // The heart tap is kept as a lambda so that both openings retry it the same way.
            val heart: () -> Unit = { composeRule.onAllNodesWithContentDescription("Favorite").onFirst().performClick() }
            app.tapUntil("the wishlist sheet", heart) { app.shows(saveTo) }
            app.waitForText("Winter kit")
            app.click(app.string(com.kr.ui_component.R.string.create_new))
            app.click(app.string(com.kr.ui_component.R.string.submit), last = true)
            val enterName = app.string(com.kr.ui_component.R.string.enter_wishlist_name)
            app.waitForText(enterName)
            app.click(app.string(com.kr.ui_component.R.string.cancel), last = true)
            // Cancel must close the name sheet without returning to the picker, so both texts must
            // be gone.
            app.waitFor("the name sheet to close") { !app.shows(enterName) && !app.shows(saveTo) }

            // The heart opens the customer's wishlists again.
            app.tapUntil("the wishlist sheet again", heart) { app.shows(saveTo) }
            app.waitForText("Winter kit")
        }
    }
}
