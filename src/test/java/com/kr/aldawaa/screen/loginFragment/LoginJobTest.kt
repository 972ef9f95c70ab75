package com.kr.aldawaa.screen.loginFragment

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.FragmentLoginBinding
import com.kr.aldawaa.databinding.FragmentMoreBinding
import com.kr.aldawaa.databinding.FragmentUserEntryBinding
import com.kr.aldawaa.util.UserSharedPreferences
import com.kr.aldawaa.view.HomeActivity2
import com.kr.aldawaa.view.LegacyAppTestSupport.findText
import com.kr.aldawaa.view.LegacyAppTestSupport.idleUntil
import com.kr.aldawaa.view.LegacyAppTestSupport.open
import com.kr.aldawaa.view.LegacyAppTestSupport.openHomeSignedIn
import com.kr.aldawaa.view.LegacyAppTestSupport.shownFragment
import com.kr.aldawaa.view.LegacyAppTestSupport.startFromSplash
import com.kr.aldawaa.view.LegacyAppTestSupport.withLegacyBackend
import com.kr.aldawaa.view.LoginProcessActivity
import dagger.hilt.android.EntryPointAccessors
import com.kr.aldawaa.di.sharedPreferences.PreferenceEntryPoint
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * From the launch, the user chooses to log in and logs in with their mobile number and password; when the session
 * expires, the app logs in again with them.
 */
@RunWith(AppTestRunner::class)
class LoginJobTest {

    @Test
    fun logsInWithTheMobileNumberThenTheNextLaunchGoesHome(): Unit = withLegacyBackend { server ->
        val login = open(LoginProcessActivity::class.java, startFromSplash())
        val entry = DataBindingUtil.getBinding<FragmentUserEntryBinding>(shownFragment(login, R.id.fragment).requireView())!!
        entry.login.performClick()
        assertEquals(R.id.loginFragment, login.findNavController(R.id.fragment).currentDestination?.id)

        val form = DataBindingUtil.getBinding<FragmentLoginBinding>(shownFragment(login, R.id.fragment).requireView())!!
        form.mail.setText("0501234567")
        form.password.setText("wrong-pass")
        form.LoginBtn.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        // The stand-in refused the password; the screen shows its message and stays.
        assertEquals("The mobile number or password you entered is incorrect.", ShadowToast.getTextOfLatestToast())
        assertTrue(server.tokens.isEmpty())

        form.password.setText("Secret#123")
        form.LoginBtn.performClick()
        val preferences: UserSharedPreferences = EntryPointAccessors.fromApplication(
            RuntimeEnvironment.getApplication(), PreferenceEntryPoint::class.java
        ).userSharedPreferences
        // The screen asks Firebase Messaging for the device's token (refused here: no Google services), then opens home.
        idleUntil { shadowOf(login).peekNextStartedActivity() != null }
        assertEquals(HomeActivity2::class.java.name, shadowOf(login).nextStartedActivity.component?.className)
        // The session the stand-in opened for Sara (id 101) is the one the app keeps.
        assertEquals(101, server.tokens[preferences.token])
        assertEquals("Sara", preferences.getFirstName())

        // Signed in and verified, the next launch goes straight home.
        assertEquals(HomeActivity2::class.java.name, startFromSplash().component?.className)
    }

    @Test
    fun logsInAgainWithTheStoredPasswordWhenTheSessionExpiredThenShowsTheOrders(): Unit = withLegacyBackend { server ->
        val home = openHomeSignedIn("0501234567", "Secret#123")
        val preferences: UserSharedPreferences = EntryPointAccessors.fromApplication(
            RuntimeEnvironment.getApplication(), PreferenceEntryPoint::class.java
        ).userSharedPreferences
        val expired = preferences.token
        // The session expires on the server: the token the app keeps is no longer known there.
        server.tokens.clear()
        val seen = server.requests.size

        home.findViewById<BottomNavigationView>(R.id.nav_view)!!.selectedItemId = R.id.myAccountFragment
        DataBindingUtil.getBinding<FragmentMoreBinding>(shownFragment(home, R.id.nav_host_fragment).requireView())!!.myOrder.performClick()
        val screen = home.window.decorView
        val failed = { screen.findViewById<View>(R.id.error_msg_tvr)?.isShown == true }
        idleUntil { findText(screen, "000000101") != null || failed() }
        // The app logged in once more with the stored mobile number and password and sent the orders request
        // again with the new token: Sara's upcoming order shows, not the list's error.
        assertFalse("the orders list shows its error", failed())
        assertNotNull(findText(screen, "000000101"))
        val login = Regex("POST /\\w+/V1/crocoit/auth/login")
        val orders = Regex("GET /\\w+/V1/crocoit/orders\\?status=up_coming.*")
        assertEquals(listOf("orders", "login", "orders"), server.requests.drop(seen).mapNotNull {
            if (login.matches(it)) "login" else if (orders.matches(it)) "orders" else null
        })
        assertNotEquals(expired, preferences.token)
        assertEquals(mapOf(preferences.token to 101), server.tokens)
    }
}
