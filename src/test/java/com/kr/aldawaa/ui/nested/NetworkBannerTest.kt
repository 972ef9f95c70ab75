/*
 * Reaches home through SignInHelper.launchToHome, then drives Robolectric's shadow
 * ConnectivityManager by hand. Every registered network callback gets onLost for the active
 * network, and later onAvailable for the same network. After each step the test waits for the
 * matching banner text. Only callbacks that are registered at the moment of each call hear the
 * change.
 */
package com.kr.aldawaa.ui.nested

import android.content.Context
import android.net.ConnectivityManager
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.R
import com.kr.aldawaa.SignInHelper
import com.kr.aldawaa.SignInHelper.shows
import com.kr.aldawaa.SignInHelper.waitFor
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** The banner when the network is lost, and again when it is back. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = SignInHelper.PHONE_SCREEN)
class NetworkBannerTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun tellsWhenTheNetworkIsLostAndBack() {
        val server = SignInHelper.startCommerce()
        try {
            SignInHelper.launchToHome(composeRule).use { scenario ->
                val activity = SignInHelper.activityOf(scenario)
                val connectivity = ApplicationProvider.getApplicationContext<Context>()
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // The !! fails the test at once if Robolectric reports no active network, instead
                // of failing later as a wait timeout.
                val network = connectivity.activeNetwork!!
                // The device's network goes away: the app says it has no internet.
                shadowOf(connectivity).networkCallbacks.forEach { it.onLost(network) }
                waitFor(composeRule) { composeRule.shows(activity.getString(R.string.no_internet_Conne)) }
                // And comes back: the app says so.
                shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(network) }
                // This text is matched as a literal, not a resource, so it is checked in whatever
                // language the screen uses.
                waitFor(composeRule) { composeRule.shows("Internet connected") }
            }
        } finally {
            server.stop()
        }
    }
}
