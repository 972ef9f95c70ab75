/*
 * Points the search client's host at the test server through a system property, which the finally
 * block clears. It opens search from the home screen's search bar and submits a query that matches
 * nothing, then one that matches a single product, and adds that hit to the cart. The first wait
 * needs both the index request and the view model's error message, so the empty list is checked
 * after the answer has been handled, not merely after it was sent.
 */
package com.kr.aldawaa.screen.search

import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.FragmentHomeBinding
import com.kr.aldawaa.databinding.ProductsListItemSearchBinding
import com.kr.aldawaa.databinding.SearchFragmentBinding
import com.kr.aldawaa.di.sharedPreferences.PreferenceEntryPoint
import com.kr.aldawaa.view.LegacyAppTestSupport.findText
import com.kr.aldawaa.view.LegacyAppTestSupport.idleUntil
import com.kr.aldawaa.view.LegacyAppTestSupport.openHomeAsGuest
import com.kr.aldawaa.view.LegacyAppTestSupport.rowWithText
import com.kr.aldawaa.view.LegacyAppTestSupport.shownFragment
import com.kr.aldawaa.view.LegacyAppTestSupport.withLegacyBackend
import dagger.hilt.android.EntryPointAccessors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** From the home screen's search bar a guest searches the catalogue (through the search host) and adds a hit to the cart. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w1200dp-h3000dp")
class ProductSearchJobTest {

    @Test
    fun findsProductsByNameAndAddsOneToTheCart(): Unit = withLegacyBackend { server ->
        // The search host of the Algolia client is this machine's stand-in.
        System.setProperty("algolia.host", server.baseUrl.trimEnd('/'))
        try {
            val home = openHomeAsGuest()
            // frameLayout2 on the home binding is the search bar that opens the search
            // destination.
            DataBindingUtil.getBinding<FragmentHomeBinding>(shownFragment(home, R.id.nav_host_fragment).requireView())!!.frameLayout2.performClick()
            assertEquals(R.id.searchFragment, home.findNavController(R.id.nav_host_fragment).currentDestination?.id)
            val search = DataBindingUtil.getBinding<SearchFragmentBinding>(shownFragment(home, R.id.nav_host_fragment).requireView())!!
            val screen = home.window.decorView

            // Nothing matches: the screen shows no products.
            search.searchView.setQuery("aspirin", true)
            idleUntil { server.requests.any { it.startsWith("POST /1/indexes/mobile_production_") } && search.viewModel!!.errorMessage.value == " " }
            // The adapter can still be null when no results have ever been shown, and that counts
            // as no products.
            assertEquals(0, search.recycler.adapter?.itemCount ?: 0)

            // Passing true submits the query as well as setting it.
            search.searchView.setQuery("bru", true)
            idleUntil { findText(screen, "Brufen 200 mg, 30 tablets") != null }
            assertEquals(1, search.recycler.adapter!!.itemCount)
            // Only the matching product is listed.
            assertNull(findText(screen, "Panadol 500 mg, 24 tablets"))

            // The hit's row binding gives its own cart icon.
            DataBindingUtil.getBinding<ProductsListItemSearchBinding>(rowWithText(screen, "Brufen 200 mg, 30 tablets"))!!.cartIcon.performClick()
            idleUntil { ShadowToast.getTextOfLatestToast() != null }
            val preferences = EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), PreferenceEntryPoint::class.java).userSharedPreferences
            // The toast can come before the server stores the cart, so the test waits for the cart
            // too.
            idleUntil { server.carts[preferences.cartId]?.isNotEmpty() == true }
            assertEquals(mapOf("BRU-200" to 1), server.carts[preferences.cartId]?.toMap())
        } finally {
            System.clearProperty("algolia.host")
        }
    }
}
