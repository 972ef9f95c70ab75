package com.kr.aldawaa.screen.loginFragment

import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.FragmentLoginBinding
import com.kr.aldawaa.databinding.FragmentUserEntryBinding
import com.kr.aldawaa.util.UserSharedPreferences
import com.kr.aldawaa.view.HomeActivity2
import com.kr.aldawaa.view.LegacyAppTestSupport.idleUntil
import com.kr.aldawaa.view.LegacyAppTestSupport.open
import com.kr.aldawaa.view.LegacyAppTestSupport.shownFragment
import com.kr.aldawaa.view.LegacyAppTestSupport.startFromSplash
import com.kr.aldawaa.view.LegacyAppTestSupport.withLegacyBackend
import com.kr.aldawaa.view.LoginProcessActivity
import dagger.hilt.android.EntryPointAccessors
import com.kr.aldawaa.di.sharedPreferences.PreferenceEntryPoint
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** T2: from the launch, the user chooses to log in and logs in with their mobile number and password. */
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
}
