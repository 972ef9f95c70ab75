/*
 * Signs in, opens the notifications from My account and taps the first notice. It then checks, on
 * the server's account JSON, that only that notice became read and that the list was fetched
 * again. The notifications array is read straight from the server, so the waits see the change as
 * soon as the app's request has been handled.
 */
package com.kr.ui_personalinfo.ui

import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.SignInHelper
import com.kr.ui_personalinfo.R
import com.kr.aldawaa.clickText
import com.kr.aldawaa.openMyAccount
import com.kr.aldawaa.shows
import com.kr.aldawaa.waitForText
import com.kr.aldawaa.waitUntilShown
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import standin.CommerceStandInServer

/** The customer's notifications; the one tapped is marked read. */
@RunWith(AppTestRunner::class)
class NotificationsTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun listsTheNotificationsAndMarksTheTappedOneRead() {
        val server = SignInHelper.startCommerce()
        try {
            SignInHelper.signIn(composeRule, server).use { scenario ->
                val activity = SignInHelper.activityOf(scenario)
                composeRule.openMyAccount(activity, server)
                composeRule.clickText(activity.getString(R.string.notifications))

                // Both notifications, in English: no language is chosen yet.
                composeRule.waitForText("Your order 00010001 is being prepared")
                composeRule.waitForText("50.00 SAR were added to your wallet")
                // With no language chosen, the Arabic text of the same notice must not be shown.
                assertFalse(composeRule.shows("طلبك 00010001 قيد التجهيز"))
                composeRule.clickText("Your order 00010001 is being prepared")

                // notes is the server's own array, read live by the waits below rather than
                // copied.
                val notes = server.accounts.getValue("customer@example.com").getJSONArray("notifications")
                composeRule.waitUntilShown { notes.getJSONObject(0).getBoolean("isRead") }
                // Index 0 is the tapped notice; index 1, the wallet notice, must stay unread.
                assertFalse(notes.getJSONObject(1).getBoolean("isRead"))
                // The list is read again after the change.
                composeRule.waitUntilShown { server.requests.count { it.startsWith("POST /occ/v2/aldawaa/notification/current/getUserNotifications") } >= 2 }
            }
        } finally {
            server.stop()
        }
    }
}
