package com.kr.aldawaa.screen.prescription

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.FragmentMoreBinding
import com.kr.aldawaa.databinding.FragmentNewPrescriptionBinding
import com.kr.aldawaa.databinding.FragmentReadInstructionsBinding
import com.kr.aldawaa.databinding.FragmentRequestPrescriptionBinding
import com.kr.aldawaa.view.LegacyAppTestSupport.findText
import com.kr.aldawaa.view.LegacyAppTestSupport.idleUntil
import com.kr.aldawaa.view.LegacyAppTestSupport.openHomeSignedIn
import com.kr.aldawaa.view.LegacyAppTestSupport.reveal
import com.kr.aldawaa.view.LegacyAppTestSupport.rowWithText
import com.kr.aldawaa.view.LegacyAppTestSupport.shownFragment
import com.kr.aldawaa.view.LegacyAppTestSupport.withLegacyBackend
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** T16: from the account tab a customer reads the instructions, sends a health-insurance prescription request to a saved address and finds it listed. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w1200dp-h3000dp")
class PrescriptionRequestJobTest {

    private fun address(id: Int, street: String, city: String, default: Boolean) = JSONObject(
        """{"id": $id, "customer_id": 101, "firstname": "Sara", "lastname": "Ahmed", "telephone": "0501234567",
           "street": ["$street"], "city": "$city", "country_id": "SA", "postcode": "", "default_shipping": $default,
           "default_billing": $default, "custom_attributes": [], "extension_attributes": {"country_name": "Saudi Arabia"}}"""
    )

    @Test
    fun sendsAHealthRequestToTheChosenAddressAndListsIt(): Unit = withLegacyBackend { server ->
        server.addresses[101] = CopyOnWriteArrayList(listOf(address(10101, "12 Olaya St", "Riyadh", true), address(10102, "5 King Fahd Rd", "Dammam", false)))
        val home = openHomeSignedIn("0501234567", "Secret#123")
        val nav = home.findNavController(R.id.nav_host_fragment)
        home.findViewById<BottomNavigationView>(R.id.nav_view)!!.selectedItemId = R.id.myAccountFragment
        DataBindingUtil.getBinding<FragmentMoreBinding>(shownFragment(home, R.id.nav_host_fragment).requireView())!!.prescriptionRequest.performClick()
        assertEquals(R.id.newPrescriptionFragment, nav.currentDestination?.id)

        // The instructions come from the backend.
        DataBindingUtil.getBinding<FragmentNewPrescriptionBinding>(shownFragment(home, R.id.nav_host_fragment).requireView())!!.readInstructions.performClick()
        val instructions = DataBindingUtil.getBinding<FragmentReadInstructionsBinding>(shownFragment(home, R.id.nav_host_fragment).requireView())!!
        idleUntil { instructions.categoryRecyclerView.text.contains("clear photo") }
        assertTrue(instructions.categoryRecyclerView.text.toString(), instructions.categoryRecyclerView.text.contains("Take a clear photo of the whole prescription"))
        home.onBackPressedDispatcher.onBackPressed()

        // A health request (national id and prescription number, no photo), once the request kinds are loaded.
        val kinds = DataBindingUtil.getBinding<FragmentNewPrescriptionBinding>(shownFragment(home, R.id.nav_host_fragment).requireView())!!
        idleUntil { nav.currentDestination?.id == R.id.newPrescriptionFragment && kinds.viewModel!!.prescriptionTypes.value != null }
        kinds.healthCard.performClick()
        assertEquals(R.id.requestPrescriptionFragment, nav.currentDestination?.id)
        val form = DataBindingUtil.getBinding<FragmentRequestPrescriptionBinding>(shownFragment(home, R.id.nav_host_fragment).requireView())!!
        assertEquals(View.VISIBLE, form.idNumberResidenceNumberEt.visibility)
        assertEquals("0501234567", form.mobileEt.text.toString())
        // A national id one digit short keeps the customer on the form.
        form.idNumberResidenceNumberEt.setText("101234567")
        form.prescriptionNumberEt.setText("RX-5521")
        form.nextBtn.performClick()
        idleUntil(1_000) { false }
        assertEquals(R.id.requestPrescriptionFragment, nav.currentDestination?.id)
        form.idNumberResidenceNumberEt.setText("1012345678")
        form.nextBtn.performClick()
        assertEquals(R.id.prescriptionAddressesragment, nav.currentDestination?.id)

        val screen = home.window.decorView
        idleUntil { reveal(screen, "5 King Fahd Rd") != null }
        rowWithText(screen, "5 King Fahd Rd").findViewById<View>(R.id.radioButton)!!.performClick()
        screen.findViewById<View>(R.id.requesrBtn)!!.performClick()
        idleUntil { server.prescriptionRequests.isNotEmpty() && nav.currentDestination?.id == R.id.prescriptionListViewPager }
        assertEquals(server.requests.takeLast(8).joinToString("\n"), 1, server.prescriptionRequests.size)
        val sent = server.prescriptionRequests.single()
        assertEquals(
            listOf(101, "health", "1012345678", "RX-5521", "5 King Fahd Rd", "Dammam", "0501234567"),
            listOf(sent.getInt("customer_id"), sent.getString("state"), sent.getString("identification_number"), sent.getString("prescription_number"),
                sent.getString("address"), sent.getString("text_city"), sent.getString("mobile"))
        )
        // The upcoming requests list it.
        idleUntil { findText(screen, "pending") != null }
        assertNotNull(findText(screen, "pending"))
        assertNotNull(findText(screen, sent.getString("created_at")))
    }
}
