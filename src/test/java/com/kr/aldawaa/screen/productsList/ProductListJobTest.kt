/*
 * Drives the app as a guest against the server that withLegacyBackend provides: it opens a
 * sub-category, waits for the product list, and checks that products of other categories are
 * absent. It adds two products through each row's cart icon. After each tap it waits for a toast,
 * so the second add starts only once the first has been answered. It then reads the cart id from
 * the app's preferences to compare the server's cart, and opens the cart from the bottom
 * navigation, where both products must show.
 */
package com.kr.aldawaa.screen.productsList

import android.os.Looper
import android.view.View
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.R
import com.kr.aldawaa.di.sharedPreferences.PreferenceEntryPoint
import com.kr.aldawaa.view.LegacyAppTestSupport.clickItemWithText
import com.kr.aldawaa.view.LegacyAppTestSupport.findText
import com.kr.aldawaa.view.LegacyAppTestSupport.idleUntil
import com.kr.aldawaa.view.LegacyAppTestSupport.reveal
import com.kr.aldawaa.view.LegacyAppTestSupport.openHomeAsGuest
import com.kr.aldawaa.view.LegacyAppTestSupport.openCategory
import com.kr.aldawaa.view.LegacyAppTestSupport.withLegacyBackend
import dagger.hilt.android.EntryPointAccessors
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** A sub-category's product list shows that category's products; two go to the cart from it, and its cart icon opens the cart with both. */
@RunWith(AppTestRunner::class)
// A tall, wide screen, so each list lays out all of the stand-in's few items.
@Config(qualifiers = "w1200dp-h3000dp")
class ProductListJobTest {

    /**
     * Finds the cart icon of the row that shows name. It starts from the text view that reveal
     * returns and climbs parents until it reaches the direct child of the RecyclerView, which is
     * the whole row. The icon is then searched inside that row only, so it cannot belong to a
     * neighbouring product. A name that is not shown fails the test with the AssertionError.
     */
    private fun cartButtonOf(root: View, name: String): View {
        var row: View = reveal(root, name) ?: throw AssertionError("no \"$name\" in the list")
        while (row.parent !is RecyclerView) row = row.parent as View
        return row.findViewById<View>(R.id.cartIcon)!!
    }

    @Test
    fun listsACategorysProductsAndAddsTwoToTheCart(): Unit = withLegacyBackend { server ->
        val home = openHomeAsGuest()
        val screen = home.window.decorView
        openCategory(home, "Medicines", "Pain relief")
        assertEquals(R.id.productsListFragment, home.findNavController(R.id.nav_host_fragment).currentDestination?.id)

        // The list loads asynchronously, so the test waits for one product and only then checks
        // that the other is there.
        idleUntil { reveal(screen, "Brufen 200 mg, 30 tablets") != null }
        assertNotNull(reveal(screen, "Panadol 500 mg, 24 tablets"))
        // Other categories' products are not in this list.
        assertNull(findText(screen, "La Roche-Posay SPF 50"))
        assertNull(findText(screen, "Vitamin C 1000 mg"))

        cartButtonOf(screen, "Panadol 500 mg, 24 tablets").performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        // Cleared so the wait below is met only by the second add's toast; without the reset it
        // would pass at once on the first one.
        ShadowToast.reset()
        cartButtonOf(screen, "Brufen 200 mg, 30 tablets").performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        // The cart id is kept in the user's shared preferences, reached through the Hilt entry
        // point. The server keys carts by that id.
        val preferences = EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), PreferenceEntryPoint::class.java).userSharedPreferences
        // Each product is in the cart once; map equality ignores the order of the adds.
        assertEquals(mapOf("PAN-500" to 1, "BRU-200" to 1), server.carts[preferences.cartId]?.toMap())
        // The list's cart icon counts both and opens the cart (with no count it says "No items founded").
        assertEquals(2, home.cartCount.value)
        // Cleared so the null check after the tap shows that the tap itself raised no toast.
        ShadowToast.reset()
        // The activity's shadow delivers the menu item selection as a tap on the cart item would.
        shadowOf(home).clickMenuItem(R.id.product_cart)
        assertEquals(R.id.cartFragment, home.findNavController(R.id.nav_host_fragment).currentDestination?.id)
        assertNull(ShadowToast.getTextOfLatestToast())
        // The cart screen loads its own items, so the test waits until both names appear there.
        idleUntil { findText(screen, "Brufen 200 mg, 30 tablets") != null && findText(screen, "Panadol 500 mg, 24 tablets") != null }
        assertNotNull(findText(screen, "Panadol 500 mg, 24 tablets"))
    }
}
