package com.kr.ui_component.product.ui_search

import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.CatalogueTestApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The home search field suggests matching products, "see all" lists the search results
 * (and saves the guest's term), and a query nothing matches shows the screen's empty message.
 */
@RunWith(AppTestRunner::class)
class SearchJobTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun searchSuggestsListsAndSavesTheTerm() {
        CatalogueTestApp(composeRule).use { app ->
            app.waitForText("Best sellers")
            app.textField().performTextInput("cetaphil")
            app.waitForText("Cetaphil Gentle Skin Cleanser")
            app.waitForText("Cetaphil Moisturising Cream 50 ml")
            // Text that "cetaphil" doesn't match must stay off screen, so the suggestions show
            // matches only.
            assertFalse(app.shows("Hairline", substring = true))

            app.click(app.string(com.kr.ui_home.R.string.see_all))
            app.waitForText("Cetaphil Moisturising Cream 100 ml", substring = true)
            app.waitForText("129.00", substring = true)
            // The term is saved after the results show, so the test waits for it before asserting.
            // The equality then needs exactly one saved entry, so a term saved twice would fail.
            app.waitFor("the saved term") { app.server.searchTerms["anonymous"].orEmpty().isNotEmpty() }
            assertEquals(listOf("cetaphil"), app.server.searchTerms["anonymous"])

            // Clearing first stops "xyzzy" from being appended to "cetaphil".
            app.textField().performTextClearance()
            app.textField().performTextInput("xyzzy")
            app.waitForText(app.string(com.kr.ui_component.R.string.sorry_but_nothing_match))
            assertFalse(app.shows("Cetaphil Gentle Skin Cleanser", substring = true))
        }
    }
}
