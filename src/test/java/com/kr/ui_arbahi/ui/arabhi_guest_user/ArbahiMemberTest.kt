package com.kr.ui_arbahi.ui.arabhi_guest_user

import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.SignInHelper
import com.kr.ui_arbahi.R
import com.kr.aldawaa.clickText
import com.kr.aldawaa.shows
import com.kr.aldawaa.waitForText
import com.kr.aldawaa.waitUntilShown
import com.kr.aldawaa.webViews
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import standin.CommerceStandInServer

/** A member's Arbahi card and points, and the points portal opened with the stand-in's token. */
@RunWith(AppTestRunner::class)
class ArbahiMemberTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun theHomePointsOpenTheMembersCardAndItsPortal() {
        val server = CommerceStandInServer(8080, "stand-in-client", "stand-in-secret")
        server.siteConfig["arbahiEnabled"] = true
        server.start()
        try {
            SignInHelper.signIn(composeRule, server).use { scenario ->
                val activity = SignInHelper.activityOf(scenario)
                // The home shows the member's points as the stand-in holds them.
                val points = activity.getString(com.kr.ui_home.R.string.arbahi_points, 1250)
                composeRule.clickText(points, substring = true)

                // The silver card with the balance, and the member's details.
                composeRule.waitForText("1250", substring = true)
                assertTrue(composeRule.shows("Sara Ahmed"))
                // The member's mobile, gender and birthday as the account holds them.
                assertTrue(composeRule.shows("501234567"))
                assertTrue(composeRule.shows(activity.getString(R.string.female)))
                assertFalse(composeRule.shows(activity.getString(R.string.male)))
                assertTrue(composeRule.shows("14 March 1992"))
                // The program form's button opens the portal with a token.
                composeRule.clickText(activity.getString(R.string.arbahi_program_form))
                composeRule.waitUntilShown { activity.window.decorView.webViews().any { shadowOf(it).lastLoadedUrl != null } }
                val url = shadowOf(activity.window.decorView.webViews().single()).lastLoadedUrl
                // The member's mobile (after the stored country code) and the portal token.
                assertTrue(url, url.startsWith("https://loyalty.example/?view=auth&mobile="))
                assertTrue(url, url.endsWith("501234567&token=portal-ARB-330012-" + "customer@example.com".hashCode()))
            }
        } finally {
            server.stop()
        }
    }
}
