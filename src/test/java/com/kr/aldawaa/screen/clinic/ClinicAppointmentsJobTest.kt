/*
 * Drives the clinic appointment flow end to end against a local clinics server that the test seeds
 * with two appointments and one past visit. It then walks the signed-in app from the account tab
 * through the appointment list, the pharmacy and city choosers, the slot form and the summary,
 * then back to the list and into the visit's details. The helpers `day`, `listIn` and `choose`
 * build dates relative to today and tap items in the app's chooser dialog. Answers arrive
 * asynchronously, so each step waits with `idleUntil` before asserting. Screen contents are
 * checked together with the requests the server recorded and the appointments it stored.
 */
package com.kr.aldawaa.screen.clinic

import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.FragmentClinicFormBinding
import com.kr.aldawaa.databinding.FragmentClinicFormSummaryBinding
import com.kr.aldawaa.databinding.FragmentClinicPharmaciesBinding
import com.kr.aldawaa.databinding.FragmentClinicRequestViewPagerBinding
import com.kr.aldawaa.databinding.FragmentClinicsBinding
import com.kr.aldawaa.databinding.FragmentMoreBinding
import com.kr.aldawaa.databinding.FragmentVisitDetailsBinding
import com.kr.aldawaa.screen.clinic.clinicrequest.ClinicFormFragment
import com.kr.aldawaa.screen.clinic.clinicrequest.ClinicFormSummaryFragment
import com.kr.aldawaa.screen.clinic.clinicrequest.ClinicRequestViewModel
import com.kr.aldawaa.view.LegacyAppTestSupport.clickItemWithText
import com.kr.aldawaa.view.LegacyAppTestSupport.describeLists
import com.kr.aldawaa.view.LegacyAppTestSupport.findText
import com.kr.aldawaa.view.LegacyAppTestSupport.idleUntil
import com.kr.aldawaa.view.LegacyAppTestSupport.openHomeSignedIn
import com.kr.aldawaa.view.LegacyAppTestSupport.rowWithText
import com.kr.aldawaa.view.LegacyAppTestSupport.shownFragment
import com.kr.aldawaa.view.LegacyAppTestSupport.withLegacyBackend
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import standin.ClinicsStandInServer

/**
 * From the account tab a signed-in customer opens the clinic appointments (upcoming and history), books a slot
 * at a clinic pharmacy chosen by city (a pharmacy must be chosen first), and opens a past visit's details.
 */
@RunWith(AppTestRunner::class)
// A tall screen, so the lists lay out all of their rows.
@Config(qualifiers = "w1200dp-h3000dp")
class ClinicAppointmentsJobTest {

    /**
     * `Calendar.add` rolls over month and year ends, so `day(2)` late in a month gives a date in
     * the next month. `Locale.US` keeps the pattern's output independent of the device's default
     * locale.
     */
    private fun day(daysFromToday: Int): String =
        SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().apply { add(Calendar.DATE, daysFromToday) }.time)

    /**
     * Searches depth-first and returns the view itself if it is a `ListView`, otherwise the first
     * one found among the children in order. It returns null when the tree holds none.
     */
    private fun listIn(view: View): ListView? =
        if (view is ListView) view else if (view is ViewGroup) (0 until view.childCount).firstNotNullOfOrNull { listIn(view.getChildAt(it)) } else null

    /** Taps the item of the chooser dialog that the app shows (SpinnerDialog's list). */
    private fun choose(item: String) {
        // The dialog appears only after the tap has been processed, and the `!!` on the next line
        // relies on this wait.
        idleUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()!!
        // The chooser's list has no known id here, so it is found by searching the dialog window's
        // view tree.
        val list = listIn(dialog.window!!.decorView)!!
        // `performItemClick` below needs a laid-out child row, so rows must exist before clicking.
        idleUntil { list.childCount > 0 }
        // Items are matched with `==` against the text. If no item matches, `first` throws and the
        // test fails.
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it) == item }
        // Child indices count from the first visible row. For example, with `firstVisiblePosition`
        // 0 and a match at position 3, the fourth child is clicked.
        list.performItemClick(list.getChildAt(position - list.firstVisiblePosition), position, list.adapter.getItemId(position))
        // The condition is never met, so this only lets pending work run for the given time after
        // the click.
        idleUntil(1_000) { false }
    }

    /**
     * The backend argument that `withLegacyBackend` passes in is not used.
     */
    @Test
    fun listsAppointmentsAndVisitsBooksASlotAndShowsAVisit(): Unit = withLegacyBackend { _ ->
        val clinics = ClinicsStandInServer().start()
        // The `finally` block stops the server even when an assertion fails.
        try {
            val phone = "0501234567"
            // Two days ahead matches calendar position 2 used on the form.
            val bookingDay = day(2)
            // Sara's coming appointment and past visit; another patient's booking takes the 09:00 slot at Malqa that day.
            clinics.appointments.add(ClinicsStandInServer.Appointment(701, 1234567, phone, 11, "${day(10)}T10:00:00", ""))
            // This entry has a different phone and pharmacy 12 at 09:00 on the booking day. It
            // must stay out of the signed-in customer's list, and its slot must not be offered.
            clinics.appointments.add(ClinicsStandInServer.Appointment(702, 9876543, "0559876543", 12, "${bookingDay}T09:00:00", ""))
            // The map's extra fields are what the visit details screen shows later.
            clinics.visits.add(ClinicsStandInServer.Visit(901, phone, 11, "2026-11-02T10:00:00", "Dr. Huda Saleh", "128/84",
                mapOf("StrDiabetesDateDiagnosed" to "2019-03-14", "StrDilatedEyeExamDate" to "2026-05-20")))

            val home = openHomeSignedIn(phone, "Secret#123")
            val nav = home.findNavController(R.id.nav_host_fragment)
            // The clinics answer in the language the app asks in (the app's language).
            val language = if (com.kr.aldawaa.internet.lang == "arabic") "arabic" else "english"
            // `getValue` throws if the server's name has no entry for the chosen language.
            val olaya = clinics.pharmacies.first { it.id == 11 }.name.getValue(language)
            val malqa = clinics.pharmacies.first { it.id == 12 }.name.getValue(language)
            val screen = home.window.decorView
            home.findViewById<BottomNavigationView>(R.id.nav_view)!!.selectedItemId = R.id.myAccountFragment
            // `getBinding` returns null if the shown fragment's view was not inflated through data
            // binding, and the `!!` then fails.
            val more = DataBindingUtil.getBinding<FragmentMoreBinding>(shownFragment(home, R.id.nav_host_fragment).requireView())!!
            more.myService.performClick()
            // `myService` is tapped before `clinicContainer`, and the tap on `clinicContainer`
            // navigates to the clinics list.
            more.clinicContainer.performClick()
            assertEquals(R.id.clinicsFragment, nav.currentDestination?.id)

            // Upcoming: Sara's appointment, not the other patient's.
            idleUntil { findText(screen, "${day(10)}T10:00:00") != null }
            // The failure message lists the appointment requests the server saw. The date must
            // appear in the same row as the pharmacy name.
            assertNotNull("upcoming: " + clinics.requests.filter { "GetPatientAppointment" in it }, findText(rowWithText(screen, "${day(10)}T10:00:00"), olaya))
            assertNull(findText(screen, "${bookingDay}T09:00:00"))

            // A new appointment: no pharmacy chosen yet, then Riyadh's Malqa clinic.
            shadowOf(home).clickMenuItem(R.id.add_icon)
            // Navigation after the menu click is not immediate, hence the wait.
            idleUntil { nav.currentDestination?.id == R.id.clinicPharmaciesFragment }
            val pharmacies = DataBindingUtil.getBinding<FragmentClinicPharmaciesBinding>(shownFragment(home, R.id.nav_host_fragment).requireView())!!
            pharmacies.nextBtn.performClick()
            // With no pharmacy chosen, `next` only shows a toast and the destination stays the
            // same.
            assertEquals(home.getString(R.string.choose_pharmacy), ShadowToast.getTextOfLatestToast())
            assertEquals(R.id.clinicPharmaciesFragment, nav.currentDestination?.id)
            // (The city and pharmacy choosers are made when the clinics' answers arrive.)
            val booking = ViewModelProvider(home)[ClinicRequestViewModel::class.java]
            // Clicking the city label before the cities arrive would find no chooser to open.
            idleUntil { booking.citesresponseModel.value != null && pharmacies.cityLabel.isEnabled }
            pharmacies.cityLabel.performClick()
            choose(clinics.cities.first { it.id == 1 }.name.getValue(language))
            idleUntil { booking.branchesResponseModel.value?.cityPharmacies?.isNotEmpty() == true }
            // Checks that choosing the city sent the pharmacies request with that city's id.
            assertTrue(clinics.requests.any { it.startsWith("POST /GetPharamciesCity") && "\"CityId\":1" in it })
            pharmacies.storesLabel.performClick()
            choose(malqa)
            // The chosen pharmacy name is written back into the label.
            assertEquals(malqa, pharmacies.storesValue.text.toString())
            pharmacies.noteEt.setText("Fasting since last night")
            pharmacies.nextBtn.performClick()
            idleUntil { nav.currentDestination?.id == R.id.clinicRequestViewPager }

            // The form: the pharmacy's free slots for the day picked in the calendar.
            val request = shownFragment(home, R.id.nav_host_fragment)
            val pager = DataBindingUtil.getBinding<FragmentClinicRequestViewPagerBinding>(request.requireView())!!
            // The pager's child fragments are created after the pager fragment itself, so the form
            // is waited for.
            idleUntil { request.childFragmentManager.fragments.any { it is ClinicFormFragment && it.view != null } }
            val form = DataBindingUtil.getBinding<FragmentClinicFormBinding>(
                request.childFragmentManager.fragments.filterIsInstance<ClinicFormFragment>().single().requireView()
            )!!
            assertEquals(malqa, form.storeValue.text.toString())
            // Today's slots first (the calendar starts on today).
            idleUntil { form.recycler.adapter?.itemCount == 4 }
            // The calendar starts on today, so position 2 is the booking day. The row is scrolled
            // into view and bound before it is clicked.
            form.mainSingleRowCalendar.scrollToPosition(2)
            idleUntil { form.mainSingleRowCalendar.findViewHolderForAdapterPosition(2) != null }
            form.mainSingleRowCalendar.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
            // The schedule request must carry both the booking day and pharmacy 12.
            idleUntil { clinics.requests.any { it.startsWith("POST /GetPharmacySchedule") && "\"AppointmentDate\":\"$bookingDay" in it && "\"PharmacyId\":12" in it } }
            // Today has 4 slots, while the booking day has 3 once the taken 09:00 is removed.
            // Waiting for the `10:30` text ensures the new rows are bound.
            idleUntil { form.recycler.adapter?.itemCount == 3 && form.recycler.childCount == 3 && findText(form.root, "10:30") != null }
            assertEquals("slots after " + clinics.requests.filter { "Schedule" in it }, 3, form.recycler.adapter?.itemCount)
            assertNull("the booked 09:00 is offered: " + describeLists(form.root), findText(form.root, "09:00"))
            // 09:30 is booked, the next free slot after the taken one.
            clickItemWithText(form.root, "09:30")

            // The summary, then the request.
            pager.next.performClick()
            idleUntil { pager.clinicViewPager.currentItem == 1 }
            // Lets the summary page bind the chosen values before they are read.
            idleUntil(1_000) { false }
            val summary = DataBindingUtil.getBinding<FragmentClinicFormSummaryBinding>(
                request.childFragmentManager.fragments.filterIsInstance<ClinicFormSummaryFragment>().single().requireView()
            )!!
            // The summary joins the day and slot as "day - time".
            assertEquals(listOf(malqa, "$bookingDay - 09:30", "Fasting since last night"),
                listOf(summary.pharmacyValue.text.toString(), summary.timeValue.text.toString(), summary.customerDetailsValue.text.toString()))
            // On the summary page `next` sends the booking, which brings the server to three
            // appointments: the two seeded plus the new one.
            pager.next.performClick()
            idleUntil { clinics.appointments.size == 3 }
            // New bookings are appended, so `last()` is the one just made.
            val booked = clinics.appointments.last()
            // The server stores the slot as a full timestamp with seconds.
            assertEquals(listOf(12, "${bookingDay}T09:30:00", phone, "Fasting since last night"), listOf(booked.pharmacyId, booked.date, booked.phone, booked.notes))

            // Back on the appointments: the new one is upcoming; then the history tab and a visit's details.
            idleUntil { nav.currentDestination?.id == R.id.clinicsFragment }
            // After the save, the app returns to the list with a success toast.
            assertEquals(home.getString(R.string.appointment_saved_successfully), ShadowToast.getTextOfLatestToast())
            idleUntil { findText(screen, "${bookingDay}T09:30:00") != null }
            assertNotNull(findText(rowWithText(screen, "${bookingDay}T09:30:00"), malqa))
            val clinicsScreen = DataBindingUtil.getBinding<FragmentClinicsBinding>(shownFragment(home, R.id.nav_host_fragment).requireView())!!
            // Tab index 1 is the history list holding the past visit.
            clinicsScreen.clinicsTablayout.getTabAt(1)!!.view.performClick()
            idleUntil { findText(screen, "2026-11-02T10:00:00") != null }
            // Each history row has its own details button, found within the visit's row.
            rowWithText(screen, "2026-11-02T10:00:00").findViewById<View>(R.id.detailsButton)!!.performClick()
            idleUntil { nav.currentDestination?.id == R.id.visitDetailsFragment }
            val visit = DataBindingUtil.getBinding<FragmentVisitDetailsBinding>(shownFragment(home, R.id.nav_host_fragment).requireView())!!
            // The details are loaded after navigation, so the pressure value is waited for.
            idleUntil { visit.br1Value.text.toString() == "128/84" }
            assertEquals("128/84", visit.br1Value.text.toString())
            assertEquals("2019-03-14" to "2026-05-20", visit.diabetesDateValue.text.toString() to visit.dilatedEyeExamDateValue.text.toString())
            // The details request must name visit 901.
            assertTrue(clinics.requests.any { it.startsWith("POST /VisitDetails") && "901" in it })
        } finally {
            // Stops the server whatever the outcome.
            clinics.stop()
        }
    }
}
