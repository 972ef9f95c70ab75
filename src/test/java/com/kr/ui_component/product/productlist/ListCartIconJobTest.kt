package com.kr.ui_component.product.productlist

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.CatalogueTestApp
import com.kr.aldawaa.SignInHelper
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * A product list cell's stepper and cart icon add the product to the cart; a count set on one
 * search's cell stays with that product, not with the cell's place in the next search's list.
 */
@RunWith(AppTestRunner::class)
class ListCartIconJobTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    /** The buttons on the bottom line of the cell showing [name] (its stepper's - and +, then its cart icon), from the start. */
    private fun cellButtons(name: String): List<SemanticsNodeInteraction> {
        val cell = composeRule.onAllNodes(hasClickAction() and hasAnyDescendant(hasText(name, substring = true)), useUnmergedTree = true)
            .fetchSemanticsNodes().minBy { it.size.width * it.size.height }
        val buttons = composeRule.onAllNodes(
            SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and hasAnyAncestor(SemanticsMatcher("the cell") { it.id == cell.id }),
            useUnmergedTree = true
        )
        val nodes = buttons.fetchSemanticsNodes()
        val bottom = nodes.maxOf { it.boundsInRoot.center.y }
        return nodes.indices.filter { kotlin.math.abs(nodes[it].boundsInRoot.center.y - bottom) < 8f }
            .sortedBy { nodes[it].boundsInRoot.left }.map { buttons[it] }
    }

    @Test
    @Config(qualifiers = SignInHelper.PHONE_SCREEN)
    fun cartIconAddsFromTheList() {
        CatalogueTestApp(composeRule).use { app ->
            app.click("View all")
            app.waitForText("Panadol Extra 24 tablets", substring = true)
            val added = app.string(com.kr.ui_component.R.string.add_Product_Success)

            // Two of Panadol Extra: + once, then the cart icon.
            cellButtons("Panadol Extra 24 tablets")[1].performClick()
            app.waitFor("the count 2") { cellButtons("Panadol Extra 24 tablets").size == 3 && app.shows("2") }
            cellButtons("Panadol Extra 24 tablets").last().performClick()
            app.waitForRequest("POST /occ/v2/aldawaa/users/anonymous/carts/", "/entries")
            app.waitForText(added)
            // One of Panadol Cold and Flu: its cart icon alone.
            cellButtons("Panadol Cold and Flu").last().performClick()
            app.waitFor("both in the cart") { app.server.carts.values.any { cart -> cart.entries.size == 2 } }

            val cart = app.server.carts.values.single { it.entries.isNotEmpty() }
            assertEquals(listOf("100001" to 2, "100002" to 1), cart.entries.map { it.product.code to it.quantity })
        }
    }

    @Test
    @Config(qualifiers = SignInHelper.PHONE_SCREEN)
    fun anotherSearchsFirstCellAddsItsOwnMinimum() {
        CatalogueTestApp(composeRule).use { app ->
            app.waitForText("Best sellers")
            app.textField().performTextInput("cetaphil")
            app.click(app.string(com.kr.ui_home.R.string.see_all))
            app.waitForText("Cetaphil Moisturising Cream 50 ml", substring = true)

            // Two of the first result: + once, then the cart icon.
            cellButtons("Cetaphil Moisturising Cream 50 ml")[1].performClick()
            app.waitFor("the count 2") { cellButtons("Cetaphil Moisturising Cream 50 ml").size == 3 && app.shows("2") }
            cellButtons("Cetaphil Moisturising Cream 50 ml").last().performClick()
            app.waitFor("the cream in the cart") { app.server.carts.values.any { cart -> cart.entries.isNotEmpty() } }

            // Another search: its first result's cart icon adds that product's own minimum (one).
            app.textField().performTextClearance()
            app.textField().performTextInput("hairline")
            app.waitForText("Hairline Anti-Dandruff Shampoo", substring = true)
            app.waitFor("the creams gone") { !app.shows("Cetaphil", substring = true) }
            cellButtons("Hairline Anti-Dandruff Shampoo").last().performClick()
            app.waitFor("both in the cart") { app.server.carts.values.any { cart -> cart.entries.size == 2 } }

            val cart = app.server.carts.values.single { it.entries.isNotEmpty() }
            assertEquals(listOf("100006" to 2, "100008" to 1), cart.entries.map { it.product.code to it.quantity })
        }
    }
}
