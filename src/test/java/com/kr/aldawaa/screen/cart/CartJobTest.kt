package com.kr.aldawaa.screen.cart

import android.app.AlertDialog
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.CartFragmentBinding
import com.kr.aldawaa.databinding.CartItemLayoutBinding
import com.kr.aldawaa.di.sharedPreferences.PreferenceEntryPoint
import com.kr.aldawaa.view.LegacyAppTestSupport.findText
import com.kr.aldawaa.view.LegacyAppTestSupport.idleUntil
import com.kr.aldawaa.view.LegacyAppTestSupport.openHomeAsGuest
import com.kr.aldawaa.view.LegacyAppTestSupport.openHomeSignedIn
import com.kr.aldawaa.view.LegacyAppTestSupport.rowWithText
import com.kr.aldawaa.view.LegacyAppTestSupport.shownFragment
import com.kr.aldawaa.view.LegacyAppTestSupport.withLegacyBackend
import dagger.hilt.android.EntryPointAccessors
import java.util.concurrent.ConcurrentHashMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** A customer opens the cart, raises a quantity and lowers it (the line's and the cart's totals follow), moves a line to the wish list, deletes one and empties the cart; a guest's checkout asks them to log in, sign up or go on as a guest. */
@RunWith(AppTestRunner::class)
// A tall screen, so the cart lays out all of its lines.
@Config(qualifiers = "w1200dp-h3000dp")
class CartJobTest {

    // A cart line's views, in the order of cart_item_layout: delete, move to wish list, plus.
    private val delete = R.id.imageView6
    private val like = R.id.imageView7
    private val plusIndex = 8
    private val minusIndex = 10

    /** The line total a cart row shows for amount, as cart_item_layout writes it. */
    private fun lineTotal(amount: Double): String {
        val app = RuntimeEnvironment.getApplication()
        return app.getString(R.string.total) + app.getString(R.string.space) + amount + app.getString(R.string.space) + app.getString(R.string.currency)
    }

    @Test
    fun changesMovesDeletesAndEmptiesTheCustomersCart(): Unit = withLegacyBackend { server ->
        // Sara's cart, kept from an earlier visit.
        val cart = ConcurrentHashMap(mapOf("PAN-500" to 2, "BRU-200" to 1, "CER-GEL" to 1))
        server.carts["101001"] = cart
        server.customerCarts[101] = "101001"
        val home = openHomeSignedIn("0501234567", "Secret#123")
        shadowOf(home).clickMenuItem(R.id.product_cart)
        assertEquals(R.id.cartFragment, home.findNavController(R.id.nav_host_fragment).currentDestination?.id)
        val screen = home.window.decorView
        idleUntil { findText(screen, "CeraVe foaming cleanser") != null }
        val binding = DataBindingUtil.getBinding<CartFragmentBinding>(shownFragment(home, R.id.nav_host_fragment).requireView())!!
        assertEquals(3, binding.cartRecycler.adapter!!.itemCount)

        rowWithText(screen, "Panadol 500 mg, 24 tablets").getChildAt(plusIndex).performClick()
        idleUntil { cart["PAN-500"] == 3 }
        assertEquals(3, cart["PAN-500"])
        idleUntil { binding.textView20.text.toString() == "114.5" + home.getString(R.string.currency) }
        // The row shows its new quantity (the view between plus and minus) before the minus is tapped.
        idleUntil { (rowWithText(screen, "Panadol 500 mg, 24 tablets").getChildAt(plusIndex + 1) as android.widget.TextView).text.startsWith("3.0") }
        // A minus takes it back to 2: the row's line total follows the stand-in's, as the cart's total does.
        rowWithText(screen, "Panadol 500 mg, 24 tablets").getChildAt(minusIndex).performClick()
        idleUntil { cart["PAN-500"] == 2 && binding.textView20.text.toString() == "102.0" + home.getString(R.string.currency) }
        assertEquals(server.requests.takeLast(6).joinToString("\n") + "\nrows: " + (binding.cartRecycler.adapter as CartAdapter).currentList.map { it.name to it.qty },
            2, cart["PAN-500"])
        assertEquals("102.0" + home.getString(R.string.currency), binding.textView20.text.toString())
        idleUntil(5_000) { DataBindingUtil.getBinding<CartItemLayoutBinding>(rowWithText(screen, "Panadol 500 mg, 24 tablets"))!!.productPriceTotal.text.toString() == lineTotal(25.0) }
        val panadol = DataBindingUtil.getBinding<CartItemLayoutBinding>(rowWithText(screen, "Panadol 500 mg, 24 tablets"))!!
        assertEquals(
            "rows: " + (binding.cartRecycler.adapter as CartAdapter).currentList.map { it.name to it.rowTotalInclTax } + ", children " + binding.cartRecycler.childCount,
            lineTotal(25.0), panadol.productPriceTotal.text.toString()
        )

        rowWithText(screen, "Brufen 200 mg, 30 tablets").findViewById<View>(like)!!.performClick()
        idleUntil { findText(screen, "Brufen 200 mg, 30 tablets") == null }
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.thisItemMovedToWishListSuccessful), ShadowToast.getTextOfLatestToast())
        assertEquals(setOf("BRU-200"), server.wishlists[101])
        assertEquals(setOf("PAN-500", "CER-GEL"), cart.keys)

        rowWithText(screen, "CeraVe foaming cleanser").findViewById<View>(delete)!!.performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idleUntil { findText(screen, "CeraVe foaming cleanser") == null }
        assertEquals(mapOf("PAN-500" to 2), cart.toMap())

        binding.deleteAll.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "Your cart is empty now." }
        assertEquals(emptyMap<String, Int>(), cart.toMap())
        idleUntil(2_000) { binding.showError.text.isNotEmpty() }
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.pleaseAddItemsToTheCartToShow), binding.showError.text.toString())
    }

    @Test
    fun guestWhoKeepsALineIsAskedToLogInSignUpOrGoOnAsGuestAtCheckout(): Unit = withLegacyBackend { server ->
        val home = openHomeAsGuest()
        // The guest's cart (the quote skipping made) holds two products.
        val preferences = EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), PreferenceEntryPoint::class.java).userSharedPreferences
        val cart = server.carts[preferences.cartId]!!
        cart.putAll(mapOf("PAN-500" to 1, "BRU-200" to 2))
        shadowOf(home).clickMenuItem(R.id.product_cart)
        val navController = home.findNavController(R.id.nav_host_fragment)
        assertEquals(R.id.cartFragment, navController.currentDestination?.id)
        val screen = home.window.decorView
        idleUntil { findText(screen, "Brufen 200 mg, 30 tablets") != null }
        val binding = DataBindingUtil.getBinding<CartFragmentBinding>(shownFragment(home, R.id.nav_host_fragment).requireView())!!

        // The guest taps a line's delete, then thinks again: No keeps the line.
        rowWithText(screen, "Panadol 500 mg, 24 tablets").findViewById<View>(delete)!!.performClick()
        val prompt = ShadowAlertDialog.getLatestAlertDialog()
        prompt.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        idleUntil(10_000) { !prompt.isShowing }
        assertTrue(!prompt.isShowing)
        assertEquals(mapOf("PAN-500" to 1, "BRU-200" to 2), cart.toMap())
        assertNotNull(findText(screen, "Panadol 500 mg, 24 tablets"))

        // Checkout: a guest first chooses to log in, sign up or go on as a guest; the app stays on the cart until then.
        binding.checkOut.performClick()
        idleUntil(10_000) { navController.currentDestination?.id != R.id.cartFragment || ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.loginBtn) != null }
        assertEquals("cartFragment", home.resources.getResourceEntryName(navController.currentDestination!!.id))
        val options = ShadowDialog.getLatestDialog()!!
        assertTrue(options.isShowing)
        assertNotNull(options.findViewById<View>(R.id.loginBtn))
        assertNotNull(options.findViewById<View>(R.id.signupBtn))
        assertNotNull(options.findViewById<View>(R.id.asguestBtn))
    }
}
