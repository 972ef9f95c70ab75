package com.kr.aldawaa.screen.consultingRequest

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import androidx.test.platform.app.InstrumentationRegistry
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.FragmentConsultationRequestBinding
import com.kr.aldawaa.databinding.FragmentCuraDialogBinding
import com.kr.aldawaa.databinding.FragmentCuraEntryBinding
import com.kr.aldawaa.databinding.FragmentMoreBinding
import com.kr.aldawaa.screen.cura.CuraActivity
import com.kr.aldawaa.screen.cura.CuraDialogFragment
import com.kr.aldawaa.view.HomeActivity2
import com.kr.aldawaa.view.LegacyAppTestSupport.idleUntil
import com.kr.aldawaa.view.LegacyAppTestSupport.openHomeSignedIn
import com.kr.aldawaa.view.LegacyAppTestSupport.shownFragment
import com.kr.aldawaa.view.LegacyAppTestSupport.withLegacyBackend
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.ClinicsStandInServer
import standin.TelemedicineStandInServer

/**
 * From the account tab a signed-in customer opens the medical consultations (the services the telemedicine
 * service has on) up to the telemedicine web host, then sends a consultation request (a question and how to be
 * contacted).
 */
@RunWith(AppTestRunner::class)
class ConsultationJobTest {

    @Test
    fun opensTheConsultationsOnThenSendsAConsultationRequest(): Unit = withLegacyBackend { _ ->
        val telemedicine = TelemedicineStandInServer().start()
        val clinics = ClinicsStandInServer().start()
        try {
            // "My consultations" is off at the telemedicine service.
            telemedicine.switches["My_Consultations"] = false
            var home = openHomeSignedIn("0501234567", "Secret#123")
            idleUntil { telemedicine.requests.any { it.contains("Switches/GetSwitchesValuesList") } }
            idleUntil(1_000) { false }
            var nav = home.findNavController(R.id.nav_host_fragment)
            home.findViewById<BottomNavigationView>(R.id.nav_view)!!.selectedItemId = R.id.myAccountFragment
            var more = DataBindingUtil.getBinding<FragmentMoreBinding>(shownFragment(home, R.id.nav_host_fragment).requireView())!!
            more.myService.performClick()
            assertEquals(View.VISIBLE, more.mediaclConsultation.visibility)
            more.mediaclConsultation.performClick()
            assertEquals(R.id.curaEntryFragment, nav.currentDestination?.id)
            val entry = DataBindingUtil.getBinding<FragmentCuraEntryBinding>(shownFragment(home, R.id.nav_host_fragment).requireView())!!
            assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE),
                listOf(entry.instantConsultationCard.visibility, entry.specializedCard.visibility, entry.consultationsCard.visibility))

            // A specialized consultation: the terms, then the telemedicine web host.
            entry.specializedCard.performClick()
            idleUntil { home.supportFragmentManager.findFragmentByTag("Dialog")?.view != null }
            // The system restores the screen: the activity is made anew from its saved state, and the dialog with it.
            val saved = Bundle().also { InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(home, it) }
            home = Robolectric.buildActivity(HomeActivity2::class.java, home.intent).setup(saved).get()
            nav = home.findNavController(R.id.nav_host_fragment)
            idleUntil { home.supportFragmentManager.findFragmentByTag("Dialog")?.view != null }
            val dialog = home.supportFragmentManager.findFragmentByTag("Dialog") as CuraDialogFragment
            DataBindingUtil.getBinding<FragmentCuraDialogBinding>(dialog.requireView())!!.okBtn.performClick()
            idleUntil { shadowOf(home).peekNextStartedActivity() != null }
            assertEquals(CuraActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)

            // A consultation request, prefilled with the customer's details.
            home.onBackPressedDispatcher.onBackPressed()
            idleUntil { nav.currentDestination?.id == R.id.myAccountFragment }
            more = DataBindingUtil.getBinding<FragmentMoreBinding>(shownFragment(home, R.id.nav_host_fragment).requireView())!!
            more.consultingRequest.performClick()
            assertEquals(R.id.consultationRequestFragment, nav.currentDestination?.id)
            val form = DataBindingUtil.getBinding<FragmentConsultationRequestBinding>(shownFragment(home, R.id.nav_host_fragment).requireView())!!
            idleUntil(2_000) { form.firstNameEt.text.isNotEmpty() }
            assertEquals(listOf("Sara", "Ahmed", "sara@example.com"), listOf(form.firstNameEt.text.toString(), form.lastNameEt.text.toString(), form.emailEt.text.toString()))
            // No question yet: the form says so and sends nothing.
            form.email.performClick()
            form.send.performClick()
            assertEquals(home.getString(R.string.pleaseAddMessage), ShadowToast.getTextOfLatestToast())
            form.messageEt.setText("Can I take ibuprofen with my blood pressure tablets?")
            form.send.performClick()
            // (The form then closes on the answer, which Retrofit hands to the app's callback on the main thread on a
            // device; on this JVM Retrofit runs the callback on its own thread, so the test reads the service's state.)
            idleUntil { clinics.consultingRequests.isNotEmpty() }
            val sent = clinics.consultingRequests.single()
            assertEquals(
                listOf("Sara Ahmed", form.phoneEt.text.toString(), "sara@example.com", "2", "Can I take ibuprofen with my blood pressure tablets?"),
                listOf("name", "phone", "email", "preferredContact", "questionText").map { sent.getString(it) }
            )
        } finally {
            clinics.stop()
            telemedicine.stop()
        }
    }
}
