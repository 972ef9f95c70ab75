package com.kr.aldawaa.screen.profile

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.BasicInformationDialogBinding
import com.kr.aldawaa.databinding.FragmentMoreBinding
import com.kr.aldawaa.databinding.ProfileFragmentBinding
import com.kr.aldawaa.di.sharedPreferences.PreferenceEntryPoint
import com.kr.aldawaa.view.LegacyAppTestSupport.idleUntil
import com.kr.aldawaa.view.LegacyAppTestSupport.openHomeSignedIn
import com.kr.aldawaa.view.LegacyAppTestSupport.shownFragment
import com.kr.aldawaa.view.LegacyAppTestSupport.withLegacyBackend
import dagger.hilt.android.EntryPointAccessors
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** T14: from the account tab ("more"), the customer opens the profile the backend keeps and changes their name and gender. */
@RunWith(AppTestRunner::class)
class ProfileJobTest {

    @Test
    fun showsTheProfileThenSavesANewNameAndGender(): Unit = withLegacyBackend { server ->
        val home = openHomeSignedIn("0501234567", "Secret#123")
        home.findViewById<BottomNavigationView>(R.id.nav_view)!!.selectedItemId = R.id.myAccountFragment
        DataBindingUtil.getBinding<FragmentMoreBinding>(shownFragment(home, R.id.nav_host_fragment).requireView())!!.Profile.performClick()
        assertEquals(R.id.profileFragment, home.findNavController(R.id.nav_host_fragment).currentDestination?.id)

        val profile = DataBindingUtil.getBinding<ProfileFragmentBinding>(shownFragment(home, R.id.nav_host_fragment).requireView())!!
        idleUntil { profile.userEmail.text.isNotEmpty() }
        assertEquals("Sara Ahmed", profile.firstName.text.toString())
        assertEquals("sara@example.com", profile.userEmail.text.toString())

        profile.basicInformationHeader.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val form = DataBindingUtil.getBinding<BasicInformationDialogBinding>(
            dialog.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        )!!
        idleUntil(2_000) { form.FirstName.text.isNotEmpty() }
        assertEquals("Sara", form.FirstName.text.toString())
        form.FirstName.setText("Sarah")
        form.lastName.setText("Al-Ahmad")
        form.llFemale.performClick()
        form.save.performClick()
        val sara = server.customers[101]!!
        idleUntil { sara.firstname == "Sarah" }
        assertEquals(listOf("Sarah", "Al-Ahmad", "female", "sara@example.com"), listOf(sara.firstname, sara.lastname, sara.gender, sara.email))
        val preferences = EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), PreferenceEntryPoint::class.java).userSharedPreferences
        idleUntil(2_000) { preferences.getFirstName() == "Sarah" }
        assertEquals("Sarah", preferences.getFirstName())
    }
}
