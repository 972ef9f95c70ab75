/*
 * Walks the my orders screen from the account tab against the backend from withLegacyBackend: the
 * upcoming tab, one order's details, back, then the previous tab and a completed order's details.
 * The orders screen is a pager whose tab pages live in the shown fragment's child fragment
 * manager. Each list is therefore found there by its page class and its ordersRecycler. Each row
 * is found by its order number and checked to sit in the expected list, since a pager may lay out
 * more than one page at once. Details load from a request made with the order's numeric id, which
 * the test checks in the backend's request log.
 */
package com.kr.aldawaa.screen.orderslist

import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.FragmentMoreBinding
import com.kr.aldawaa.databinding.OrdersListItemBinding
import com.kr.aldawaa.view.LegacyAppTestSupport.findText
import com.kr.aldawaa.view.LegacyAppTestSupport.idleUntil
import com.kr.aldawaa.view.LegacyAppTestSupport.openHomeSignedIn
import com.kr.aldawaa.view.LegacyAppTestSupport.rowWithText
import com.kr.aldawaa.view.LegacyAppTestSupport.shownFragment
import com.kr.aldawaa.view.LegacyAppTestSupport.withLegacyBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** A customer opens "my orders" from the account tab: the upcoming orders and one order's details, then the previous tab and a completed order's details and status. */
@RunWith(AppTestRunner::class)
// A tall screen, so the lists lay out all of their rows.
@Config(qualifiers = "w1200dp-h3000dp")
class OrdersJobTest {

    @Test
    fun listsUpcomingAndPreviousOrdersThenShowsAnOrdersLines(): Unit = withLegacyBackend { server ->
        val home = openHomeSignedIn("0501234567", "Secret#123")
        val nav = home.findNavController(R.id.nav_host_fragment)
        home.findViewById<BottomNavigationView>(R.id.nav_view)!!.selectedItemId = R.id.myAccountFragment
        val more = DataBindingUtil.getBinding<FragmentMoreBinding>(shownFragment(home, R.id.nav_host_fragment).requireView())!!
        more.myOrder.performClick()
        // The click navigates at once, so the destination is checked before any idling.
        assertEquals(R.id.ordersViewPagerFragment, nav.currentDestination?.id)

        val screen = home.window.decorView
        idleUntil { findText(screen, "000000101") != null }
        val pages = shownFragment(home, R.id.nav_host_fragment).childFragmentManager
        // single() fails if the pager holds no upcoming page or more than one.
        val upcoming = pages.fragments.filterIsInstance<UpcomingOrdersList>().single().requireView().findViewById<RecyclerView>(R.id.ordersRecycler)!!
        // Sara's pending order is upcoming; her completed one is not (the stand-in answers it for the previous tab).
        assertSame(upcoming, rowWithText(screen, "000000101").parent)
        // Exactly one upcoming order: the completed order must appear only on the previous tab.
        assertEquals(1, upcoming.adapter!!.itemCount)

        DataBindingUtil.getBinding<OrdersListItemBinding>(rowWithText(screen, "000000101"))!!.showDetails.performClick()
        assertEquals(R.id.detailsAndDetailsViewPagerFragment, nav.currentDestination?.id)
        // The details screen loads asynchronously, and one line's product name appearing means the
        // order's lines have arrived.
        idleUntil { findText(screen, "Brufen 200 mg, 30 tablets") != null }
        assertNotNull(findText(screen, "Panadol 500 mg, 24 tablets"))
        assertNotNull(findText(screen, home.getString(R.string.pending)))
        // Order number 000000101 is fetched as orders/101.
        assertEquals(true, server.requests.any { it.matches(Regex("GET /\\w+/V1/crocoit/orders/101")) })

        // Back to the list, then the previous tab: Sara's completed order, its lines and its status.
        home.onBackPressedDispatcher.onBackPressed()
        // The back press pops the details asynchronously, so the test waits for the list
        // destination before touching its tabs.
        idleUntil { nav.currentDestination?.id == R.id.ordersViewPagerFragment }
        val tabs = shownFragment(home, R.id.nav_host_fragment).requireView().findViewById<TabLayout>(R.id.ordersTablayout)!!
        assertEquals(home.getString(R.string.previous), tabs.getTabAt(1)!!.text)
        // Index 1 is the previous tab, as its label confirms, and clicking its view selects it as
        // a user would.
        tabs.getTabAt(1)!!.view.performClick()
        idleUntil { findText(screen, "000000095") != null }
        val previous = shownFragment(home, R.id.nav_host_fragment).childFragmentManager.fragments
            .filterIsInstance<PreviousOrdersListFragment>().single().requireView().findViewById<RecyclerView>(R.id.ordersRecycler)!!
        assertSame(previous, rowWithText(screen, "000000095").parent)
        assertEquals(1, previous.adapter!!.itemCount)
        DataBindingUtil.getBinding<OrdersListItemBinding>(rowWithText(screen, "000000095"))!!.showDetails.performClick()
        assertEquals(R.id.detailsAndDetailsViewPagerFragment, nav.currentDestination?.id)
        idleUntil { findText(screen, "La Roche-Posay SPF 50") != null }
        assertNotNull(findText(screen, home.getString(R.string.complete)))
        assertEquals(true, server.requests.any { it.matches(Regex("GET /\\w+/V1/crocoit/orders/95")) })
        // The previous tab calls the orders endpoint with status=previous anywhere in its query.
        assertEquals(true, server.requests.any { it.matches(Regex("GET /\\w+/V1/crocoit/orders\\?.*status=previous.*")) })
    }
}
