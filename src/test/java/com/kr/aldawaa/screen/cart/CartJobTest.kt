package com.kr.aldawaa.screen.cart

import android.app.AlertDialog
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.CartFragmentBinding
import com.kr.aldawaa.view.LegacyAppTestSupport.findText
import com.kr.aldawaa.view.LegacyAppTestSupport.idleUntil
import com.kr.aldawaa.view.LegacyAppTestSupport.openHomeSignedIn
import com.kr.aldawaa.view.LegacyAppTestSupport.rowWithText
import com.kr.aldawaa.view.LegacyAppTestSupport.shownFragment
import com.kr.aldawaa.view.LegacyAppTestSupport.withLegacyBackend
import java.util.concurrent.ConcurrentHashMap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** T9: a customer opens the cart, raises a quantity, moves a line to the wish list, deletes one and empties the cart. */
@RunWith(AppTestRunner::class)
// A tall screen, so the cart lays out all of its lines.
@Config(qualifiers = "w1200dp-h3000dp")
class CartJobTest {

    // A cart line's views, in the order of cart_item_layout: delete, move to wish list, plus.
    private val delete = R.id.imageView6
    private val like = R.id.imageView7
    private val plusIndex = 8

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

        rowWithText(screen, "Brufen 200 mg, 30 tablets").findViewById<View>(like)!!.performClick()
        idleUntil { findText(screen, "Brufen 200 mg, 30 tablets") == null }
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.thisItemMovedToWishListSuccessful), ShadowToast.getTextOfLatestToast())
        assertEquals(setOf("BRU-200"), server.wishlists[101])
        assertEquals(setOf("PAN-500", "CER-GEL"), cart.keys)

        rowWithText(screen, "CeraVe foaming cleanser").findViewById<View>(delete)!!.performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idleUntil { findText(screen, "CeraVe foaming cleanser") == null }
        assertEquals(mapOf("PAN-500" to 3), cart.toMap())

        binding.deleteAll.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "Your cart is empty now." }
        assertEquals(emptyMap<String, Int>(), cart.toMap())
        idleUntil(2_000) { binding.showError.text.isNotEmpty() }
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.pleaseAddItemsToTheCartToShow), binding.showError.text.toString())
    }
}
