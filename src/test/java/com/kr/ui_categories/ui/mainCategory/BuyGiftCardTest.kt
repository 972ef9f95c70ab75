package com.kr.ui_categories.ui.mainCategory

import android.content.Intent
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.SignInHelper
import com.kr.aldawaa.clickText
import com.kr.aldawaa.ui.nested.MainActivity
import com.kr.aldawaa.waitForText
import com.kr.aldawaa.waitUntilShown
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import standin.CommerceStandInServer

/**
 * Buying a gift card: the shop's gift card button opens the store's gift card page in the browser (read back from
 * the started intent); a signed-in customer's page carries their access token.
 */
@RunWith(AppTestRunner::class)
class BuyGiftCardTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun theShopsGiftCardButtonOpensTheGiftCardPage() {
        val server = CommerceStandInServer(8080, "stand-in-client", "stand-in-secret").start()
        try {
            ActivityScenario.launch(MainActivity::class.java).use { scenario ->
                lateinit var activity: MainActivity
                scenario.onActivity { activity = it }
                val shop = activity.getString(com.kr.components.R.string.shop)
                composeRule.waitForText(shop)
                // No language chosen yet: the page in English.
                assertEquals("https://www.store.example/en/gift-card", openedGiftCardPage(activity))
            }
        } finally {
            server.stop()
        }
    }

    @Test
    fun aSignedInCustomersGiftCardButtonOpensTheirGiftCardPage() {
        val server = SignInHelper.startCommerce()
        try {
            SignInHelper.signIn(composeRule, server).use { scenario ->
                val activity = SignInHelper.activityOf(scenario)
                // The signed-in page, with the token that the stand-in's password grant issued to the customer.
                val token = server.accessTokens.entries.single { it.value.userId == SignInHelper.EMAIL }.key
                assertEquals("https://www.store.example/en/gift-card?accessToken=$token", openedGiftCardPage(activity))
            }
        } finally {
            server.stop()
        }
    }

    /** Taps the shop's gift card button; answers the address the browser was asked to open. */
    private fun openedGiftCardPage(activity: MainActivity): String? {
        composeRule.clickText(activity.getString(com.kr.components.R.string.shop))
        composeRule.clickText(activity.getString(com.kr.ui_categories.R.string.buy_gift_card))
        val application = shadowOf(activity.application)
        var started: Intent? = null
        composeRule.waitUntilShown {
            started = generateSequence { application.nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }
            started != null
        }
        return started!!.dataString
    }
}
