/*
 * Starts the login activity from the splash, goes from user entry to sign-up, fills the form and
 * submits. The server records a new, unverified customer and the codes it texts in sentCodes. A
 * code other than the one sent is refused with a toast, and the customer stays unverified. The
 * last code sent is then typed, after which the login activity starts HomeActivity2, the customer
 * is verified, and the token in preferences maps on the server to the new customer's id. Each
 * screen is reached through the binding of the fragment shown in the login activity's nav host.
 */
package com.kr.aldawaa.screen.signup

import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.FragmentSignUpBinding
import com.kr.aldawaa.databinding.FragmentSignupVerificationBinding
import com.kr.aldawaa.databinding.FragmentUserEntryBinding
import com.kr.aldawaa.di.sharedPreferences.PreferenceEntryPoint
import com.kr.aldawaa.view.HomeActivity2
import com.kr.aldawaa.view.LegacyAppTestSupport.idleUntil
import com.kr.aldawaa.view.LegacyAppTestSupport.open
import com.kr.aldawaa.view.LegacyAppTestSupport.shownFragment
import com.kr.aldawaa.view.LegacyAppTestSupport.startFromSplash
import com.kr.aldawaa.view.LegacyAppTestSupport.withLegacyBackend
import com.kr.aldawaa.view.LoginProcessActivity
import dagger.hilt.android.EntryPointAccessors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** From the launch, a new customer signs up and activates the account with the code texted to them. */
@RunWith(AppTestRunner::class)
class SignUpJobTest {

    @Test
    fun signsUpThenAWrongCodeIsRefusedAndTheTextedCodeActivates(): Unit = withLegacyBackend { server ->
        val login = open(LoginProcessActivity::class.java, startFromSplash())
        val entry = DataBindingUtil.getBinding<FragmentUserEntryBinding>(shownFragment(login, R.id.fragment).requireView())!!
        // The register view opens the sign-up form.
        entry.register.performClick()
        assertEquals(R.id.signUpFragment, login.findNavController(R.id.fragment).currentDestination?.id)

        val form = DataBindingUtil.getBinding<FragmentSignUpBinding>(shownFragment(login, R.id.fragment).requireView())!!
        form.rFirstnameET.setText("Omar")
        form.rLastET.setText("Khalid")
        form.rMobileET.setText("0559876543")
        form.rEmailET.setText("omar@example.com")
        // The password field has no id: it is the field just before its error line.
        val fields = form.rPasswordError.parent as ViewGroup
        (fields.getChildAt(fields.indexOfChild(form.rPasswordError) - 1) as EditText).setText("Omar#2024")
        form.rConfirmPasswordET.setText("Omar#2024")
        // Choosing llMale makes the stored gender "male", as asserted below.
        form.llMale.performClick()
        form.signUpBtn.performClick()
        // The sign-up answer is asynchronous, so the test waits for the navigation to
        // verification.
        idleUntil { login.findNavController(R.id.fragment).currentDestination?.id == R.id.signupVerificationFragment }
        assertEquals(R.id.signupVerificationFragment, login.findNavController(R.id.fragment).currentDestination?.id)
        // The server looks the new customer up by mobile number.
        val omar = server.customerByIdentity("0559876543")!!
        assertEquals("Omar" to "male", omar.firstname to omar.gender)
        assertFalse(omar.verified)

        val verification = DataBindingUtil.getBinding<FragmentSignupVerificationBinding>(shownFragment(login, R.id.fragment).requireView())!!
        // This code is not the one that was texted.
        verification.otpView.setText("0000")
        verification.activeBtn.performClick()
        // The toast is checked with no wait, so the refusal must come on the tap itself.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.wrong_code), ShadowToast.getTextOfLatestToast())
        assertFalse(omar.verified)

        // The user types the code the stand-in texted to the new mobile number.
        val prefs = EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), PreferenceEntryPoint::class.java).userSharedPreferences
        // The code the app stored in preferences must be the last code the server sent. The
        // request log is the failure message.
        assertEquals(server.requests.toString(), server.sentCodes["0559876543"]!!.last(), prefs.getActivationCode())
        // last() is used because a number can be sent more than one code.
        verification.otpView.setText(server.sentCodes["0559876543"]!!.last())
        verification.activeBtn.performClick()
        // The activation answer is asynchronous; success shows as a started activity.
        idleUntil { shadowOf(login).peekNextStartedActivity() != null }
        // On failure the message lists the requests and up to the last 40 log lines, leaving out
        // OkHttp's.
        assertNotNull(server.requests.toString() + "\n" + org.robolectric.shadows.ShadowLog.getLogs().filter { it.tag != "OkHttp" }.takeLast(40).joinToString("\n") { it.tag + ": " + it.msg }, shadowOf(login).peekNextStartedActivity())
        // nextStartedActivity consumes the started intent, unlike the peek above.
        assertEquals(HomeActivity2::class.java.name, shadowOf(login).nextStartedActivity.component?.className)
        assertTrue(omar.verified)
        assertEquals("Your account is active.", ShadowToast.getTextOfLatestToast())
        val preferences = EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), PreferenceEntryPoint::class.java).userSharedPreferences
        // server.tokens maps each issued token to its customer id, so the saved token must belong
        // to the new customer.
        assertEquals(omar.id, server.tokens[preferences.token])
    }
}
