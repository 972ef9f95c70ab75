/*
 * Runs the wish list tab end to end under Robolectric against the backend that withLegacyBackend
 * hands in. After each tap it checks both the rows drawn on screen and that backend's wishlist and
 * cart records. Those records are keyed through customer 101, the account that the mobile number
 * and password sign in to. The two actions must run in this order, because the final check for an
 * empty wishlist holds only after the move has already taken the first product out.
 */
package com.kr.aldawaa.screen.myWishList

import android.app.AlertDialog
import android.view.View
import androidx.navigation.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.R
import com.kr.aldawaa.view.LegacyAppTestSupport.findText
import com.kr.aldawaa.view.LegacyAppTestSupport.idleUntil
import com.kr.aldawaa.view.LegacyAppTestSupport.openHomeSignedIn
import com.kr.aldawaa.view.LegacyAppTestSupport.rowWithText
import com.kr.aldawaa.view.LegacyAppTestSupport.withLegacyBackend
import java.util.concurrent.ConcurrentHashMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/** A customer opens the wish list tab, moves one product to the cart and removes another. */
@RunWith(AppTestRunner::class)
// A tall screen, so the list lays out all of its items.
@Config(qualifiers = "w1200dp-h3000dp")
class WishlistJobTest {

    @Test
    fun movesOneItemToTheCartAndRemovesAnother(): Unit = withLegacyBackend { server ->
        server.wishlists[101] = ConcurrentHashMap.newKeySet<String>().apply { addAll(listOf("PAN-500", "LRP-SPF50")) }
        // Signing in comes after seeding, so the tab's first load already sees both products.
        val home = openHomeSignedIn("0501234567", "Secret#123")
        // The customer's cart is looked up through customerCarts, and it maps product codes to
        // quantities.
        val cart = server.carts[server.customerCarts[101]]!!
        home.findViewById<BottomNavigationView>(R.id.nav_view)!!.selectedItemId = R.id.myFavouritFragment
        assertEquals(R.id.myFavouritFragment, home.findNavController(R.id.nav_host_fragment).currentDestination?.id)
        val screen = home.window.decorView
        idleUntil { findText(screen, "La Roche-Posay SPF 50") != null }
        assertNotNull(findText(screen, "Panadol 500 mg, 24 tablets"))
        // Brufen is a known product that was never wished for, so its absence shows that the list
        // holds only the seeded codes.
        assertNull(findText(screen, "Brufen 200 mg, 30 tablets"))

        rowWithText(screen, "Panadol 500 mg, 24 tablets").findViewById<View>(R.id.button2)!!.performClick()
        idleUntil { findText(screen, "Panadol 500 mg, 24 tablets") == null }
        // Moving a product to the cart adds one unit and drops its code from the wishlist.
        assertEquals(mapOf("PAN-500" to 1), cart.toMap())
        assertEquals(setOf("LRP-SPF50"), server.wishlists[101])

        rowWithText(screen, "La Roche-Posay SPF 50").findViewById<View>(R.id.imageView6)!!.performClick()
        idleUntil(2_000) { ShadowAlertDialog.getLatestAlertDialog() != null }
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idleUntil { findText(screen, "La Roche-Posay SPF 50") == null }
        assertEquals(emptySet<String>(), server.wishlists[101])
        assertNull(findText(screen, "La Roche-Posay SPF 50"))
    }
}
