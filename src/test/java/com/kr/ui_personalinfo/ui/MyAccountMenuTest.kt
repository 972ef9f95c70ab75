package com.kr.ui_personalinfo.ui

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import com.kr.aldawaa.AppTestRunner
import com.kr.ui_personalinfo.R
import com.kr.aldawaa.clickText
import com.kr.aldawaa.openMyAccount
import com.kr.aldawaa.shows
import com.kr.aldawaa.ui.nested.MainActivity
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

/** I1 the "My account" menu of a signed-in customer, and I10 its web pages in the app's web view. */
@RunWith(AppTestRunner::class)
class MyAccountMenuTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun theMenuOpensThePersonalInfoOfTheSignedInCustomer() {
        val server = CommerceStandInServer(8080, "stand-in-client", "stand-in-secret").start()
        try {
            ActivityScenario.launch(MainActivity::class.java).use { scenario ->
                lateinit var activity: MainActivity
                scenario.onActivity { activity = it }
                composeRule.openMyAccount(activity, server)
                // The menu's entries and, for a customer, the logout button.
                listOf(R.string.personal_info, R.string.my_wallet, R.string.my_orders_1, R.string.notifications, R.string.setting, R.string.logout)
                    .forEach { assertTrue(activity.getString(it), composeRule.shows(activity.getString(it))) }

                composeRule.clickText(activity.getString(R.string.personal_info))
                // The profile that the stand-in holds for the signed-in customer, with the default address.
                composeRule.waitForText("Sara Ahmed")
                composeRule.waitForText("12 Olaya Street")
                assertTrue(composeRule.shows("customer@example.com"))
            }
        } finally {
            server.stop()
        }
    }

    @Test
    fun termsAndPrivacyOpenInTheAppsWebView() {
        val server = CommerceStandInServer(8080, "stand-in-client", "stand-in-secret").start()
        try {
            ActivityScenario.launch(MainActivity::class.java).use { scenario ->
                lateinit var activity: MainActivity
                scenario.onActivity { activity = it }
                composeRule.openMyAccount(activity, server)

                composeRule.clickText(activity.getString(R.string.termsandconditionsprofile))
                composeRule.waitUntilShown { activity.window.decorView.webViews().isNotEmpty() }
                assertEquals("https://www.pharmacy.example/en/terms-and-conditions", shadowOf(activity.window.decorView.webViews().single()).lastLoadedUrl)

                activity.onBackPressedDispatcher.onBackPressed()
                composeRule.waitForText(activity.getString(R.string.privacy))
                composeRule.clickText(activity.getString(R.string.privacy))
                composeRule.waitUntilShown { activity.window.decorView.webViews().any { shadowOf(it).lastLoadedUrl?.endsWith("privacy-policy") == true } }
                assertEquals("https://www.pharmacy.example/en/privacy-policy", shadowOf(activity.window.decorView.webViews().single()).lastLoadedUrl)
            }
        } finally {
            server.stop()
        }
    }
}
