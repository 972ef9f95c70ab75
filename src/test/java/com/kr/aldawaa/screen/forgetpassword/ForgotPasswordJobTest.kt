/*
 * Runs the forgotten-password flow end to end under Robolectric, against the backend that
 * withLegacyBackend provides as server. The flow goes from the entry screen to the login screen,
 * then to finding the account by mobile number and entering the texted code. The test reads that
 * code from server.sentCodes rather than from any screen. On the update screen, a mismatched
 * confirmation is refused without touching the stored password, and a matching one changes it and
 * returns to login. The old password is then rejected with a toast, and the new one starts the
 * home activity.
 */
package com.kr.aldawaa.screen.forgetpassword

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.FragmentFindAccountBinding
import com.kr.aldawaa.databinding.FragmentLoginBinding
import com.kr.aldawaa.databinding.FragmentSignupVerificationBinding
import com.kr.aldawaa.databinding.FragmentUpdatePasswordBinding
import com.kr.aldawaa.databinding.FragmentUserEntryBinding
import com.kr.aldawaa.view.HomeActivity2
import com.kr.aldawaa.view.LegacyAppTestSupport.idleUntil
import com.kr.aldawaa.view.LegacyAppTestSupport.open
import com.kr.aldawaa.view.LegacyAppTestSupport.shownFragment
import com.kr.aldawaa.view.LegacyAppTestSupport.startFromSplash
import com.kr.aldawaa.view.LegacyAppTestSupport.withLegacyBackend
import com.kr.aldawaa.view.LoginProcessActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** A customer who forgot the password gets a code by SMS, sets a new password and logs in with it. */
@RunWith(AppTestRunner::class)
class ForgotPasswordJobTest {

    @Test
    fun resetsThePasswordWithTheTextedCodeThenLogsInWithTheNewOne(): Unit = withLegacyBackend { server ->
        val login = open(LoginProcessActivity::class.java, startFromSplash())
        val nav = login.findNavController(R.id.fragment)
        DataBindingUtil.getBinding<FragmentUserEntryBinding>(shownFragment(login, R.id.fragment).requireView())!!.login.performClick()
        DataBindingUtil.getBinding<FragmentLoginBinding>(shownFragment(login, R.id.fragment).requireView())!!.forgetPassword.performClick()
        // The destination is checked straight after the two clicks, with no wait in between.
        assertEquals(R.id.findAccount, nav.currentDestination?.id)

        val find = DataBindingUtil.getBinding<FragmentFindAccountBinding>(shownFragment(login, R.id.fragment).requireView())!!
        find.editText.setText("0501234567")
        find.button.performClick()
        // Sending the code goes through the server, so the test waits for the verification screen
        // before reading the code.
        idleUntil { nav.currentDestination?.id == R.id.signupVerificationFragment }
        assertEquals(R.id.signupVerificationFragment, nav.currentDestination?.id)
        // single() requires exactly one code sent to this number, so a second send, or none at
        // all, fails here.
        val code = server.sentCodes["0501234567"]!!.single()

        val verification = DataBindingUtil.getBinding<FragmentSignupVerificationBinding>(shownFragment(login, R.id.fragment).requireView())!!
        verification.otpView.setText(code)
        verification.activeBtn.performClick()
        assertEquals(R.id.updatePassword, nav.currentDestination?.id)

        val update = DataBindingUtil.getBinding<FragmentUpdatePasswordBinding>(shownFragment(login, R.id.fragment).requireView())!!
        update.password.setText("Fresh#456")
        // The confirmation differs from the password by its last character only, so the screen's
        // own mismatch check is the only thing being tested.
        update.confirmPassword.setText("Fresh#457")
        update.ressetPassword.performClick()
        idleUntil(2_000) { update.errorPassword.visibility == View.VISIBLE }
        // The screen refuses the mismatch itself; the password is unchanged.
        assertEquals(View.VISIBLE, update.errorPassword.visibility)
        assertEquals(R.id.updatePassword, nav.currentDestination?.id)
        // Customer 101's stored password is still the original, so the mismatch never reached the
        // server.
        assertEquals("Secret#123", server.customers[101]!!.password)

        update.confirmPassword.setText("Fresh#456")
        update.ressetPassword.performClick()
        idleUntil { nav.currentDestination?.id == R.id.loginFragment }
        assertEquals(R.id.loginFragment, nav.currentDestination?.id)
        assertEquals("Fresh#456", server.customers[101]!!.password)

        // Back on the login form, the old password is refused and the new one opens home.
        val form = DataBindingUtil.getBinding<FragmentLoginBinding>(shownFragment(login, R.id.fragment).requireView())!!
        // The toast history is cleared so that the wait below sees only the toast this login
        // attempt produces.
        ShadowToast.reset()
        form.mail.setText("0501234567")
        form.password.setText("Secret#123")
        form.LoginBtn.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("The mobile number or password you entered is incorrect.", ShadowToast.getTextOfLatestToast())
        form.password.setText("Fresh#456")
        form.LoginBtn.performClick()
        // peekNextStartedActivity leaves the intent in place, so the next line can still take it
        // with nextStartedActivity.
        idleUntil { shadowOf(login).peekNextStartedActivity() != null }
        assertEquals(HomeActivity2::class.java.name, shadowOf(login).nextStartedActivity.component?.className)
    }
}
