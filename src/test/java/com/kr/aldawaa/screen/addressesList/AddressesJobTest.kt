/*
 * Runs the address book journey for customer 101, starting from a backend seeded with one saved
 * address. After sign-in it opens the account tab and then the address book, and checks that the
 * seeded street and city are shown. It opens the new-address form from the menu and first saves
 * without a location, which must raise the location toast. It then hands the form a map result,
 * picks a city from the dialog with a real tap and saves. The server's list must grow to two with
 * the new fields, and the list screen shown afterwards must carry both addresses.
 */
package com.kr.aldawaa.screen.addressesList

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.FragmentAddressesListBinding
import com.kr.aldawaa.databinding.FragmentMoreBinding
import com.kr.aldawaa.databinding.FragmentNewAddressBinding
import com.kr.aldawaa.screen.newaddress.NewAddressFragment
import com.kr.aldawaa.view.LegacyAppTestSupport.describeLists
import com.kr.aldawaa.view.LegacyAppTestSupport.findText
import com.kr.aldawaa.view.LegacyAppTestSupport.idleUntil
import com.kr.aldawaa.view.LegacyAppTestSupport.openHomeSignedIn
import com.kr.aldawaa.view.LegacyAppTestSupport.reveal
import com.kr.aldawaa.view.LegacyAppTestSupport.shownFragment
import com.kr.aldawaa.view.LegacyAppTestSupport.withLegacyBackend
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** From the account tab the customer opens the address book the backend keeps and adds an address picked on the map. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w1200dp-h3000dp")
class AddressesJobTest {

    /**
     * Depth-first search of a view tree that returns the first ListView it meets, or null when
     * there is none; the tests use it to reach the list inside a dialog's window.
     */
    private fun listIn(view: View): ListView? =
        view as? ListView ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { listIn(group.getChildAt(it)) } }

    @Test
    fun listsTheAddressesThenAddsOne(): Unit = withLegacyBackend { server ->
        server.addresses[101] = CopyOnWriteArrayList(listOf(JSONObject(
            """{"id": 10101, "customer_id": 101, "firstname": "Sara", "lastname": "Ahmed", "telephone": "0501234567",
               "street": ["12 Olaya St"], "city": "Riyadh", "country_id": "SA", "postcode": "", "default_shipping": true,
               "default_billing": true, "custom_attributes": [{"attribute_code": "city_dropdown", "value": "RUH"}],
               "extension_attributes": {"country_name": "Saudi Arabia"}}"""
        )))
        // Signing in happens after the address is seeded, so the address book's first load sees
        // it.
        val home = openHomeSignedIn("0501234567", "Secret#123")
        home.findViewById<BottomNavigationView>(R.id.nav_view)!!.selectedItemId = R.id.myAccountFragment
        // getBinding returns null when the shown fragment's view is not the expected layout, and
        // the !! then fails the test at once.
        DataBindingUtil.getBinding<FragmentMoreBinding>(shownFragment(home, R.id.nav_host_fragment).requireView())!!.addressBook.performClick()
        val list = DataBindingUtil.getBinding<FragmentAddressesListBinding>(shownFragment(home, R.id.nav_host_fragment).requireView())!!
        // The list loads from the backend after navigation, so the test waits for the street
        // before asserting on it.
        idleUntil { list.sLasttName.text.toString() == "12 Olaya St" }
        assertEquals("12 Olaya St", list.sLasttName.text.toString())
        assertEquals("Riyadh", list.bAddressContent2.text.toString())

        // The add icon is an options-menu item of the activity, clicked through its shadow.
        shadowOf(home).clickMenuItem(R.id.add_icon)
        val screen = shownFragment(home, R.id.nav_host_fragment) as NewAddressFragment
        val form = DataBindingUtil.getBinding<FragmentNewAddressBinding>(screen.requireView())!!
        // The city list is loaded after the form opens; more than two entries means the list has
        // arrived.
        idleUntil { (form.citySpinner.adapter?.count ?: 0) > 2 }
        form.firstNameEt.setText("Sara")
        form.lastNameEt.setText("Ahmed")
        form.phoneEt.setText("0501234567")
        // Saving before a place is picked on the map: the form asks for the location.
        form.saveAddressBtn.performClick()
        idleUntil(2_000) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.pleaseAddLocation), ShadowToast.getTextOfLatestToast())

        // The map picker (Google Maps, which this machine lacks) answers the place the customer pinned.
        screen.onActivityResult(1, Activity.RESULT_OK, Intent().putExtra("lat", "21.5433").putExtra("lon", "39.1728").putExtra("address", "7 Tahlia St"))
        // The customer opens the city list and picks Jeddah.
        form.cityLabel.performClick()
        // Tapping the city label opens a dialog, and its list is found by searching the latest
        // dialog's decor view.
        val cities = listIn(ShadowDialog.getLatestDialog().window!!.decorView)!!
        idleUntil(2_000) { cities.childCount > 2 }
        // first throws if no laid-out row reads Jeddah, so a missing city fails here.
        val jeddah = (0 until cities.childCount).first { (cities.getChildAt(it) as? TextView)?.text?.toString() == "Jeddah" }
        // A finger's tap on the row: the list picks it when the touch is lifted.
        val row = cities.getChildAt(jeddah)
        // Both events share one down time, and the up comes 50 ms later, so the pair reads as a
        // short tap on the row's centre.
        val down = SystemClock.uptimeMillis()
        for ((action, at) in listOf(MotionEvent.ACTION_DOWN to down, MotionEvent.ACTION_UP to down + 50)) {
            // The y coordinate is row.top plus half the row's height, which is in the list's own
            // coordinates, the same space dispatchTouchEvent expects.
            cities.dispatchTouchEvent(MotionEvent.obtain(down, at, action, row.width / 2f, row.top + row.height / 2f, 0))
        }
        // The city comes from the tap and the street from the address extra of the map result, so
        // the test waits for both before saving.
        idleUntil(2_000) { form.cityValue.text.toString() == "Jeddah" }
        idleUntil(2_000) { form.street1Et.text.toString() == "7 Tahlia St" }
        form.saveAddressBtn.performClick()
        // The seeded list held one address, so a size of 2 means the save reached the server.
        idleUntil { server.addresses[101]!!.size == 2 }
        val added = server.addresses[101]!!.last()
        // The latitude is compared as the same string passed in the map result's lat extra, and
        // the new address is expected not to be the default shipping one.
        assertEquals(listOf("7 Tahlia St", "Jeddah", "21.5433", false), listOf(added.getJSONArray("street").getString(0), added.getString("city"),
            added.getJSONObject("extension_attributes").getString("customer_latitude"), added.getBoolean("default_shipping")))

        // The form goes back to the list once the app has the stand-in's answer.
        idleUntil { shownFragment(home, R.id.nav_host_fragment) !is NewAddressFragment }
        // The binding is read again from the fragment now shown instead of reusing the earlier
        // list binding.
        val back = DataBindingUtil.getBinding<FragmentAddressesListBinding>(shownFragment(home, R.id.nav_host_fragment).requireView())!!
        idleUntil { reveal(back.root, "7 Tahlia St") != null }
        // The message names the shown fragment and the lists found, so a failure shows what was on
        // screen instead.
        assertNotNull("shown: ${shownFragment(home, R.id.nav_host_fragment)}; lists: ${describeLists(back.root)}", reveal(back.root, "7 Tahlia St"))
        assertNotNull(findText(back.root, "Jeddah"))
        // The header view still shows the first, seeded address.
        assertEquals("12 Olaya St", back.sLasttName.text.toString())
    }
}
