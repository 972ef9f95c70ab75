/*
 * Covers the prescription request flow from the account tab against the backend from
 * withLegacyBackend, for the health, cash and easy request kinds. Each test seeds customer 101's
 * saved addresses before signing in. It then moves through the kind chooser, the request form and
 * the addresses step, and ends once the backend has recorded a request and the app shows the
 * prescription list. openForm and sendTo hold the shared start and end of that path. sendTo
 * expects exactly one recorded request, so each test sends only one, and the tests compare that
 * request's JSON fields with what the customer entered.
 */
package com.kr.aldawaa.screen.prescription

import android.view.View
import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import com.kr.aldawaa.TestGallery
import com.kr.aldawaa.databinding.DialogFileTypeBinding
import com.kr.aldawaa.view.HomeActivity2
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.LegacyStandInServer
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

/**
 * From the account tab a customer reads the instructions, sends a health-insurance prescription request to a saved address
 * and finds it listed; a cash request with the prescription's photo from the gallery; an easy order, which needs no photo.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w1200dp-h3000dp")
class PrescriptionRequestJobTest {

    /**
     * Builds a saved address in the backend's address shape for customer 101. The default flag
     * sets both default_shipping and default_billing.
     */
    private fun address(id: Int, street: String, city: String, default: Boolean) = JSONObject(
        """{"id": $id, "customer_id": 101, "firstname": "Sara", "lastname": "Ahmed", "telephone": "0501234567",
           "street": ["$street"], "city": "$city", "country_id": "SA", "postcode": "", "default_shipping": $default,
           "default_billing": $default, "custom_attributes": [], "extension_attributes": {"country_name": "Saudi Arabia"}}"""
    )

    @Test
    fun sendsAHealthRequestToTheChosenAddressAndListsIt(): Unit = withLegacyBackend { server ->
        server.addresses[101] = CopyOnWriteArrayList(listOf(address(10101, "12 Olaya St", "Riyadh", true), address(10102, "5 King Fahd Rd", "Dammam", false)))
        // The second address, in Dammam, is not the default, so choosing it later shows that the
        // sent address follows the customer's pick.
        val home = openHomeSignedIn("0501234567", "Secret#123")
        val nav = home.findNavController(R.id.nav_host_fragment)
        home.findViewById<BottomNavigationView>(R.id.nav_view)!!.selectedItemId = R.id.myAccountFragment
        DataBindingUtil.getBinding<FragmentMoreBinding>(shownFragment(home, R.id.nav_host_fragment).requireView())!!.prescriptionRequest.performClick()
        assertEquals(R.id.newPrescriptionFragment, nav.currentDestination?.id)

        // The instructions come from the backend.
        DataBindingUtil.getBinding<FragmentNewPrescriptionBinding>(shownFragment(home, R.id.nav_host_fragment).requireView())!!.readInstructions.performClick()
        val instructions = DataBindingUtil.getBinding<FragmentReadInstructionsBinding>(shownFragment(home, R.id.nav_host_fragment).requireView())!!
        // The instructions text arrives from the backend after the screen opens, so the test waits
        // for part of it.
        idleUntil { instructions.categoryRecyclerView.text.contains("clear photo") }
        assertTrue(instructions.categoryRecyclerView.text.toString(), instructions.categoryRecyclerView.text.contains("Take a clear photo of the whole prescription"))
        home.onBackPressedDispatcher.onBackPressed()

        // A health request (national id and prescription number, no photo), once the request kinds are loaded.
        val kinds = DataBindingUtil.getBinding<FragmentNewPrescriptionBinding>(shownFragment(home, R.id.nav_host_fragment).requireView())!!
        // Back from the instructions, the kinds screen must be current again, and its view model
        // must have loaded the request kinds before a card is tapped.
        idleUntil { nav.currentDestination?.id == R.id.newPrescriptionFragment && kinds.viewModel!!.prescriptionTypes.value != null }
        kinds.healthCard.performClick()
        assertEquals(R.id.requestPrescriptionFragment, nav.currentDestination?.id)
        val form = DataBindingUtil.getBinding<FragmentRequestPrescriptionBinding>(shownFragment(home, R.id.nav_host_fragment).requireView())!!
        assertEquals(View.VISIBLE, form.idNumberResidenceNumberEt.visibility)
        // The mobile field comes filled with the signed-in account's number.
        assertEquals("0501234567", form.mobileEt.text.toString())
        // A national id one digit short keeps the customer on the form.
        form.idNumberResidenceNumberEt.setText("101234567")
        form.prescriptionNumberEt.setText("RX-5521")
        form.nextBtn.performClick()
        // A condition that never holds makes idleUntil wait out its whole bound. That gives any
        // navigation the rejected form might trigger time to happen before the check.
        idleUntil(1_000) { false }
        assertEquals(R.id.requestPrescriptionFragment, nav.currentDestination?.id)
        // Ten digits pass, so the next step opens at once.
        form.idNumberResidenceNumberEt.setText("1012345678")
        form.nextBtn.performClick()
        assertEquals(R.id.prescriptionAddressesragment, nav.currentDestination?.id)

        val screen = home.window.decorView
        idleUntil { reveal(screen, "5 King Fahd Rd") != null }
        rowWithText(screen, "5 King Fahd Rd").findViewById<View>(R.id.radioButton)!!.performClick()
        screen.findViewById<View>(R.id.requesrBtn)!!.performClick()
        idleUntil { server.prescriptionRequests.isNotEmpty() && nav.currentDestination?.id == R.id.prescriptionListViewPager }
        // The last requests the backend saw serve as the failure message, so a failure shows what
        // the app sent instead.
        assertEquals(server.requests.takeLast(8).joinToString("\n"), 1, server.prescriptionRequests.size)
        val sent = server.prescriptionRequests.single()
        // The request carries the customer id, the kind as its state, both numbers, the chosen
        // address's street and city, and the form's mobile.
        assertEquals(
            listOf(101, "health", "1012345678", "RX-5521", "5 King Fahd Rd", "Dammam", "0501234567"),
            listOf(sent.getInt("customer_id"), sent.getString("state"), sent.getString("identification_number"), sent.getString("prescription_number"),
                sent.getString("address"), sent.getString("text_city"), sent.getString("mobile"))
        )
        // The upcoming requests list it.
        idleUntil { findText(screen, "pending") != null }
        assertNotNull(findText(screen, "pending"))
        // The listed row shows the request's created_at value as the backend recorded it.
        assertNotNull(findText(screen, sent.getString("created_at")))
    }

    /** From the account tab, the customer opens the prescription services (or the easy order) and the form of kind. */
    private fun openForm(home: HomeActivity2, easy: Boolean): FragmentRequestPrescriptionBinding {
        val nav = home.findNavController(R.id.nav_host_fragment)
        home.findViewById<BottomNavigationView>(R.id.nav_view)!!.selectedItemId = R.id.myAccountFragment
        // The account tab's fragment comes on a later frame under load.
        var more: FragmentMoreBinding? = null
        // requireView throws until the fragment has a view, so runCatching turns that into null
        // and idleUntil retries until the binding exists.
        idleUntil { more = runCatching { DataBindingUtil.getBinding<FragmentMoreBinding>(shownFragment(home, R.id.nav_host_fragment).requireView()) }.getOrNull(); more != null }
        (if (easy) more!!.easyOrder else more!!.prescriptionRequest).performClick()
        assertEquals(R.id.newPrescriptionFragment, nav.currentDestination?.id)
        val kinds = DataBindingUtil.getBinding<FragmentNewPrescriptionBinding>(shownFragment(home, R.id.nav_host_fragment).requireView())!!
        // The kind cards are tapped only after the request kinds have loaded.
        idleUntil { kinds.viewModel!!.prescriptionTypes.value != null }
        (if (easy) kinds.easyCard else kinds.cashPaymentCard).performClick()
        assertEquals(R.id.requestPrescriptionFragment, nav.currentDestination?.id)
        // The binding's type is taken from the return type.
        return DataBindingUtil.getBinding(shownFragment(home, R.id.nav_host_fragment).requireView())!!
    }

    /** On the addresses step, the customer sends the request to the address on street. */
    private fun sendTo(home: HomeActivity2, server: LegacyStandInServer, street: String): JSONObject {
        val nav = home.findNavController(R.id.nav_host_fragment)
        // The caller must already have reached the addresses step.
        assertEquals(R.id.prescriptionAddressesragment, nav.currentDestination?.id)
        val screen = home.window.decorView
        // Waits until reveal finds the street's row among the loaded addresses.
        idleUntil { reveal(screen, street) != null }
        rowWithText(screen, street).findViewById<View>(R.id.radioButton)!!.performClick()
        screen.findViewById<View>(R.id.requesrBtn)!!.performClick()
        idleUntil { server.prescriptionRequests.isNotEmpty() && nav.currentDestination?.id == R.id.prescriptionListViewPager }
        // single() fails if no request, or more than one, was recorded.
        return server.prescriptionRequests.single()
    }

    @Test
    fun sendsACashRequestWithAPhotoFromTheGallery(): Unit = withLegacyBackend { server ->
        server.addresses[101] = CopyOnWriteArrayList(listOf(address(10101, "12 Olaya St", "Riyadh", true)))
        val home = openHomeSignedIn("0501234567", "Secret#123")
        val form = openForm(home, easy = false)
        // Without the prescription's photo the form stays.
        form.nextBtn.performClick()
        // Waiting out the bound again shows that no navigation follows without a photo.
        idleUntil(1_000) { false }
        assertEquals(R.id.requestPrescriptionFragment, home.findNavController(R.id.nav_host_fragment).currentDestination?.id)

        // The photo: the chooser's gallery, where the customer picks a picture.
        val picture = TestGallery.picture(home, "prescription.png")
        // The camera button opens a dialog whose content view's first child is the file type
        // chooser's root.
        form.cameraCaptureButton.performClick()
        val chooser = DataBindingUtil.getBinding<DialogFileTypeBinding>(
            ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        )!!
        chooser.gallerySelection.performClick()
        // Started activities are taken in order until the gallery's ACTION_GET_CONTENT intent
        // appears, and first() throws if the sequence runs out without it.
        val started = generateSequence { shadowOf(home).nextStartedActivityForResult }.first { it.intent.action == Intent.ACTION_GET_CONTENT }
        // The picture's Uri comes back as a successful result, as the gallery would return it.
        shadowOf(home).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(picture))
        // The preview is set asynchronously once the result is handled.
        idleUntil(2_000) { form.imgPreview.drawable != null }
        // The view model keeps the picked Uri as the prescription image.
        assertEquals(picture, form.viewModel!!.prescriptionImg.value)
        form.nextBtn.performClick()

        val sent = sendTo(home, server, "12 Olaya St")
        assertEquals(listOf("cash", "12 Olaya St", "0501234567"), listOf(sent.getString("state"), sent.getString("address"), sent.getString("mobile")))
        // The recorded request carries the photo as a non-empty prescription_image.
        assertTrue(sent.getString("prescription_image"), sent.getString("prescription_image").isNotEmpty())
    }

    @Test
    fun sendsAnEasyOrderWithNoPhoto(): Unit = withLegacyBackend { server ->
        server.addresses[101] = CopyOnWriteArrayList(listOf(address(10101, "12 Olaya St", "Riyadh", true)))
        val home = openHomeSignedIn("0501234567", "Secret#123")
        // The easy order entry and its card lead to a form with an item text field and no photo
        // requirement.
        val form = openForm(home, easy = true)
        form.easyOrderItemEt.setText("Panadol 500 mg, 2 boxes")
        form.nextBtn.performClick()
        val sent = sendTo(home, server, "12 Olaya St")
        // The typed items travel as request_note, and no image is sent.
        assertEquals(listOf("easy", "Panadol 500 mg, 2 boxes", ""), listOf(sent.getString("state"), sent.getString("request_note"), sent.getString("prescription_image")))
    }
}
