/*
 * Runs the app under Robolectric through filtering one category's product list by a brand and a
 * form, and checks both what the screen shows and what the app sent to the server. The test opens
 * home as a guest and opens a category, then waits until both of its products are laid out. It
 * opens the filter screen from the list, picks one brand and one form, and applies them. It then
 * checks that only the matching product is shown and that the recorded requests include the
 * category's filter fetch and a product search carrying all three conditions.
 */
package com.kr.aldawaa.screen.filter

import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.FragmentFilterBinding
import com.kr.aldawaa.databinding.FragmentProductsListBinding
import com.kr.aldawaa.view.LegacyAppTestSupport.clickItemWithText
import com.kr.aldawaa.view.LegacyAppTestSupport.findText
import com.kr.aldawaa.view.LegacyAppTestSupport.idleUntil
import com.kr.aldawaa.view.LegacyAppTestSupport.openHomeAsGuest
import com.kr.aldawaa.view.LegacyAppTestSupport.openCategory
import com.kr.aldawaa.view.LegacyAppTestSupport.reveal
import com.kr.aldawaa.view.LegacyAppTestSupport.shownFragment
import com.kr.aldawaa.view.LegacyAppTestSupport.withLegacyBackend
import java.net.URLDecoder
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** From a category's product list, the user filters it by a brand and a form; the list then holds only the products that have both. */
@RunWith(AppTestRunner::class)
// A tall, wide screen, so each list lays out all of the stand-in's few items.
@Config(qualifiers = "w1200dp-h3000dp")
class ProductListFilterJobTest {

    @Test
    fun filtersACategorysListByBrandAndForm(): Unit = withLegacyBackend { server ->
        val home = openHomeAsGuest()
        // The nav controller is read after each step to check which destination the graph has
        // reached.
        val nav = home.findNavController(R.id.nav_host_fragment)
        val screen = home.window.decorView
        openCategory(home, "Medicines", "Pain relief")
        // Both products must be shown before filtering, so that Brufen's later absence comes from
        // the filter and not from a list that had not yet loaded.
        idleUntil { reveal(screen, "Brufen 200 mg, 30 tablets") != null && reveal(screen, "Panadol 500 mg, 24 tablets") != null }

        // getBinding returns the binding of the fragment shown now, and the !! fails the test if
        // that view has none.
        DataBindingUtil.getBinding<FragmentProductsListBinding>(shownFragment(home, R.id.nav_host_fragment).requireView())!!
            .filterBtn.performClick()
        // idleFor advances the main looper's clock by 500 ms and runs the tasks due by then, so
        // the navigation posted by the click has happened before the destination is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(R.id.filterFragment, nav.currentDestination?.id)
        // The filter offers what the category's products have: both brands, both forms.
        idleUntil { findText(screen, "Brand") != null && findText(screen, "Form") != null }
        findText(screen, "Brand")!!.performClick()
        // The brand options may take longer to arrive, so this wait is allowed up to 5,000 ms.
        idleUntil(5_000) { findText(screen, "GSK") != null }
        assertNotNull(findText(screen, "Abbott"))
        // Nivea is absent because the options are limited to brands found among this category's
        // products.
        assertNull(findText(screen, "Nivea"))
        clickItemWithText(screen, "GSK")
        findText(screen, "Form")!!.performClick()
        idleUntil(5_000) { findText(screen, "Tablets") != null }
        assertNotNull(findText(screen, "Caplets"))
        clickItemWithText(screen, "Tablets")
        // This filterBtn belongs to the filter screen's binding and applies the choices; the
        // list's own button had the same name.
        DataBindingUtil.getBinding<FragmentFilterBinding>(shownFragment(home, R.id.nav_host_fragment).requireView())!!
            .filterBtn.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        // The filtered list: only the GSK tablets.
        assertEquals(R.id.productsListFragment, nav.currentDestination?.id)
        idleUntil { reveal(screen, "Panadol 500 mg, 24 tablets") != null }
        // Brufen is checked only once Panadol shows, so the check runs against the refreshed list.
        assertNull(reveal(screen, "Brufen 200 mg, 30 tablets"))
        assertNotNull(server.requests.firstOrNull { it.contains("/V1/crocoit/category/filter?category_id=11") })
        // last() is used because the list also searched before filtering; it throws if no product
        // search was recorded. The decode turns the encoded brackets into plain text for the
        // checks below.
        val search = URLDecoder.decode(server.requests.last { it.startsWith("GET /en/V1/products?") || it.contains("/V1/products?") }, "UTF-8")
        assertTrue(search, search.contains("[field]=brand") && search.contains("[value]=31"))
        assertTrue(search, search.contains("[field]=dosage_form") && search.contains("[value]=41"))
        // The search must still carry 11, the id the filter request was sent with; each assertion
        // prints the whole search when it fails.
        assertTrue(search, search.contains("[value]=11"))
    }
}
