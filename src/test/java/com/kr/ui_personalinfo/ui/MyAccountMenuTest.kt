/*
 * Two scenarios on the My account menu of a signed-in customer. One scrolls to each menu entry and
 * opens personal info; the other opens the terms and privacy pages in the app's web view. Each
 * starts the commerce server, signs in and opens the menu, then stops the server in finally.
 * Robolectric's web view loads nothing, so the test plays the page start and finish events on the
 * web view's client itself, letting the app's loader turn off.
 */
package com.kr.ui_personalinfo.ui

import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.SignInHelper
import com.kr.ui_personalinfo.R
import com.kr.aldawaa.clickText
import com.kr.aldawaa.openMyAccount
import com.kr.aldawaa.scrollTo
import com.kr.aldawaa.shows
import com.kr.aldawaa.waitForText
import com.kr.aldawaa.waitUntilShown
import com.kr.aldawaa.webViews
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import standin.CommerceStandInServer

/** The "My account" menu of a signed-in customer, and its web pages in the app's web view. */
@RunWith(AppTestRunner::class)
class MyAccountMenuTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun theMenuOpensThePersonalInfoOfTheSignedInCustomer() {
        val server = SignInHelper.startCommerce()
        try {
            SignInHelper.signIn(composeRule, server).use { scenario ->
                val activity = SignInHelper.activityOf(scenario)
                composeRule.openMyAccount(activity, server)
                // The menu's entries and, for a customer, the logout button.
                listOf(R.string.personal_info, R.string.my_wallet, R.string.my_orders_1, R.string.notifications, R.string.setting, R.string.logout)
                    .forEach { composeRule.scrollTo(activity.getString(it)) }
                // The list ends at logout, further down, so personal info is scrolled back into
                // view before it is clicked.
                composeRule.scrollTo(activity.getString(R.string.personal_info))

                composeRule.clickText(activity.getString(R.string.personal_info))
                // The profile that the stand-in holds for the signed-in customer.
                composeRule.waitForText("Sara Ahmed")
            }
        } finally {
            server.stop()
        }
    }

    @Test
    fun termsAndPrivacyOpenInTheAppsWebView() {
        val server = SignInHelper.startCommerce()
        try {
            SignInHelper.signIn(composeRule, server).use { scenario ->
                val activity = SignInHelper.activityOf(scenario)
                composeRule.openMyAccount(activity, server)

                composeRule.clickText(activity.getString(R.string.termsandconditionsprofile))
                // The web view exists only after the click's screen is composed, so the test waits
                // for one in the window's view tree before reading its URL.
                composeRule.waitUntilShown { activity.window.decorView.webViews().isNotEmpty() }
                // single() also asserts that exactly one web view is in the window.
                assertEquals("https://www.pharmacy.example/en/terms-and-conditions", shadowOf(activity.window.decorView.webViews().single()).lastLoadedUrl)
                // The page loads as a browser engine loads it, after the screen is shown (Robolectric's
                // web view loads none), and the page's end hides the app's loader.
                activity.window.decorView.webViews().single().let { page ->
                    page.webViewClient.onPageStarted(page, shadowOf(page).lastLoadedUrl, null)
                    // Finishing the page is what the app waits for to hide its loader; the next
                    // wait checks that LoaderManager's flag went false.
                    page.webViewClient.onPageFinished(page, shadowOf(page).lastLoadedUrl)
                }
                composeRule.waitUntilShown { !com.kr.components.loader.LoaderManager.isLoading.value }

                // Back returns from the terms page to the menu, where the privacy entry is then
                // awaited.
                activity.onBackPressedDispatcher.onBackPressed()
                composeRule.waitForText(activity.getString(R.string.privacy))
                composeRule.clickText(activity.getString(R.string.privacy))
                // The wait matches any web view with the privacy URL; the assertion after it then
                // also requires that it is the only one left.
                composeRule.waitUntilShown { activity.window.decorView.webViews().any { shadowOf(it).lastLoadedUrl?.endsWith("privacy-policy") == true } }
                assertEquals("https://www.pharmacy.example/en/privacy-policy", shadowOf(activity.window.decorView.webViews().single()).lastLoadedUrl)
            }
        } finally {
            server.stop()
        }
    }
}
