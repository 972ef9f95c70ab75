/*
 * Signs a customer in, opens the profile from the account tab, and edits it through two dialogs. A
 * separate telemedicine server runs beside the legacy backend, and a system property points
 * Firebase at a JSON file; the finally block undoes both even when an assertion fails. openProfile
 * reaches the profile screen through data bindings and returns once the email is filled, and
 * formOf gets a dialog's binding. The name change is checked on the server's customer record, the
 * telemedicine session's token and the preferences. The password change is tried with a wrong old
 * password first, which must leave the server's password unchanged.
 */
package com.kr.aldawaa.screen.profile

import android.app.Dialog
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.FirebaseMessagingHost
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.BasicInformationDialogBinding
import com.kr.aldawaa.databinding.ChangePasswordDialogBinding
import com.kr.aldawaa.databinding.FragmentMoreBinding
import com.kr.aldawaa.databinding.ProfileFragmentBinding
import com.kr.aldawaa.di.sharedPreferences.PreferenceEntryPoint
import com.kr.aldawaa.view.HomeActivity2
import com.kr.aldawaa.view.LegacyAppTestSupport.idleUntil
import com.kr.aldawaa.view.LegacyAppTestSupport.openHomeSignedIn
import com.kr.aldawaa.view.LegacyAppTestSupport.shownFragment
import com.kr.aldawaa.view.LegacyAppTestSupport.withLegacyBackend
import dagger.hilt.android.EntryPointAccessors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.TelemedicineStandInServer

/**
 * From the account tab ("more"), the customer opens the profile the backend keeps, changes their name and gender
 * (confirmed once the device's push token is saved with the telemedicine service), then their password (a wrong old
 * one first).
 */
@RunWith(AppTestRunner::class)
@Config(shadows = [FirebaseMessagingHost::class], instrumentedPackages = ["com.google.firebase.messaging"])
class ProfileJobTest {

    /**
     * Selecting the bottom-navigation item shows the "more" fragment, and its Profile view opens
     * the profile. Both bindings are taken from the fragment currently shown in the nav host. The
     * method returns only once the email text is filled, because the screen fills its fields after
     * the profile answer arrives and callers read them right away.
     */
    private fun openProfile(home: HomeActivity2): ProfileFragmentBinding {
        home.findViewById<BottomNavigationView>(R.id.nav_view)!!.selectedItemId = R.id.myAccountFragment
        DataBindingUtil.getBinding<FragmentMoreBinding>(shownFragment(home, R.id.nav_host_fragment).requireView())!!.Profile.performClick()
        assertEquals(R.id.profileFragment, home.findNavController(R.id.nav_host_fragment).currentDestination?.id)
        val profile = DataBindingUtil.getBinding<ProfileFragmentBinding>(shownFragment(home, R.id.nav_host_fragment).requireView())!!
        idleUntil { profile.userEmail.text.isNotEmpty() }
        return profile
    }

    /**
     * A dialog whose layout was inflated with data binding has that layout as the first child of
     * android.R.id.content, and getBinding on that child returns its binding. The caller picks B;
     * a layout that was not bound makes the non-null assertion fail.
     */
    private fun <B : androidx.databinding.ViewDataBinding> formOf(dialog: Dialog): B =
        DataBindingUtil.getBinding(dialog.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!

    @Test
    fun showsTheProfileSavesANewNameAndGenderThenChangesThePassword(): Unit = withLegacyBackend { server ->
        val telemedicine = TelemedicineStandInServer().start()
        // The Firebase stand-in's values with the telemedicine service's ("cura") key material, from which the app
        // makes the token it saves the device's session with.
        System.setProperty("firebase.database.file", "src/test/resources/firebase/cura-token.json")
        try {
            val home = openHomeSignedIn("0501234567", "Secret#123")
            var profile = openProfile(home)
            assertEquals("Sara Ahmed", profile.firstName.text.toString())
            assertEquals("sara@example.com", profile.userEmail.text.toString())

            profile.basicInformationHeader.performClick()
            val dialog = ShadowDialog.getLatestDialog()
            val form = formOf<BasicInformationDialogBinding>(dialog)
            // The form fills itself after it opens, so the test waits for the first name, with a
            // larger limit than the default.
            idleUntil(2_000) { form.FirstName.text.isNotEmpty() }
            assertEquals("Sara", form.FirstName.text.toString())
            form.FirstName.setText("Sarah")
            form.lastName.setText("Al-Ahmad")
            form.llFemale.performClick()
            // Emptied before saving, so single() below sees only the session that this save
            // creates.
            telemedicine.sessions.clear()
            form.save.performClick()
            // The server's record under key 101 is the signed-in account; its email is asserted
            // below.
            val sara = server.customers[101]!!
            idleUntil { sara.firstname == "Sarah" }
            // The gender is "female" because llFemale was tapped before saving.
            assertEquals(listOf("Sarah", "Al-Ahmad", "female", "sara@example.com"), listOf(sara.firstname, sara.lastname, sara.gender, sara.email))
            // The change is confirmed once the device's push token is saved with the telemedicine service.
            idleUntil { !dialog.isShowing }
            assertEquals(home.getString(R.string.theDataHaveBeenChanged), ShadowToast.getTextOfLatestToast())
            assertEquals(FirebaseMessagingHost.TOKEN, telemedicine.sessions.values.single().firebaseToken)
            val preferences = EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), PreferenceEntryPoint::class.java).userSharedPreferences
            assertEquals("Sarah", preferences.getFirstName())
            // Opened again, the profile shows the new name (after the dialog's dismissal has run, as it does before a tap).
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
            // Going back pops the profile, so openProfile navigates to it again. The old binding
            // belongs to the popped view, so profile is reassigned.
            home.onBackPressedDispatcher.onBackPressed()
            profile = openProfile(home)
            // The firstName view shows first and last name together.
            assertEquals("Sarah Al-Ahmad", profile.firstName.text.toString())

            // A wrong old password: the backend refuses it and the screen says why.
            profile.cardView.performClick()
            val passwordDialog = ShadowDialog.getLatestDialog()
            val passwords = formOf<ChangePasswordDialogBinding>(passwordDialog)
            passwords.oldPassword.setText("Secret#999")
            passwords.newPassword.setText("Better#456")
            passwords.confirmPassword.setText("Better#456")
            // Cleared so the next wait is met only by this attempt's toast.
            ShadowToast.reset()
            passwords.save.performClick()
            idleUntil { ShadowToast.getTextOfLatestToast() != null }
            assertEquals("The password doesn't match this account.", ShadowToast.getTextOfLatestToast())
            // The server's password is unchanged, which shows the request was refused.
            assertEquals("Secret#123", sara.password)

            // The same dialog is reused: only the old password changes, while the new and confirm
            // fields keep their values.
            passwords.oldPassword.setText("Secret#123")
            ShadowToast.reset()
            passwords.save.performClick()
            idleUntil { ShadowToast.getTextOfLatestToast() != null }
            assertEquals(home.getString(R.string.thePasswordHasBeenChanged), ShadowToast.getTextOfLatestToast())
            assertEquals("Better#456", sara.password)
            // The dialog stays open after a refusal and closes only after a successful change.
            assertFalse(passwordDialog.isShowing)
        } finally {
            System.clearProperty("firebase.database.file")
            telemedicine.stop()
        }
    }
}
