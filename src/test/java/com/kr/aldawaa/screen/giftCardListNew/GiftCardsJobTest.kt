/*
 * Runs two gift card flows for a signed-in customer under Robolectric, checking both the screens
 * and the records held by withLegacyBackend's server. The first test uses the More tab to list the
 * cards bought for others. It then opens the customer's saved cards through the wallet, adds one
 * by code through a dialog after an unknown code is refused, and deletes another after a
 * confirmation dialog. The second test opens the e-gift card from its category's product list and
 * fills in a sender, a recipient and an amount. The amount is tried out of range first, then at
 * 150, and the test checks the resulting cart line on the server and in the cart screen. Every
 * server-side change is checked on server.savedGiftCards or server.giftCardLines, not only through
 * toasts.
 */
package com.kr.aldawaa.screen.giftCardListNew

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.CartFragmentBinding
import com.kr.aldawaa.databinding.CartItemLayoutBinding
import com.kr.aldawaa.databinding.FragmentGiftCardDetailsBinding
import com.kr.aldawaa.databinding.FragmentMoreBinding
import com.kr.aldawaa.view.LegacyAppTestSupport.clickItemWithText
import com.kr.aldawaa.view.LegacyAppTestSupport.findText
import com.kr.aldawaa.view.LegacyAppTestSupport.idleUntil
import com.kr.aldawaa.view.LegacyAppTestSupport.openHomeSignedIn
import com.kr.aldawaa.view.LegacyAppTestSupport.openCategory
import com.kr.aldawaa.view.LegacyAppTestSupport.reveal
import com.kr.aldawaa.view.LegacyAppTestSupport.rowWithText
import com.kr.aldawaa.view.LegacyAppTestSupport.shownFragment
import com.kr.aldawaa.view.LegacyAppTestSupport.withLegacyBackend
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * From the More tab the customer sees the gift cards they bought for others; from "my money" their
 * saved gift cards, where they add one by its code (an unknown code first) and delete another. From the product list
 * they buy a gift card for someone: its amount (one out of range first) and recipient, then the cart shows it.
 */
@RunWith(AppTestRunner::class)
// A tall screen, so the lists lay out all of their rows.
@Config(qualifiers = "w1200dp-h3000dp")
class GiftCardsJobTest {

    /**
     * Reads the binding of whatever fragment the nav host shows now, so it is called afresh after
     * each navigation rather than kept; the !! fails if that view has no binding.
     */
    private fun more(home: com.kr.aldawaa.view.HomeActivity2): FragmentMoreBinding =
        DataBindingUtil.getBinding(shownFragment(home, R.id.nav_host_fragment).requireView())!!

    @Test
    fun listsBoughtCardsAndAddsAndDeletesSavedCards(): Unit = withLegacyBackend { server ->
        val home = openHomeSignedIn("0501234567", "Secret#123")
        val nav = home.findNavController(R.id.nav_host_fragment)
        val screen = home.window.decorView
        // Setting selectedItemId switches the bottom navigation to the More tab, as a tap would.
        home.findViewById<BottomNavigationView>(R.id.nav_view)!!.selectedItemId = R.id.myAccountFragment

        // The gift cards bought for others.
        more(home).giftCardContainer.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(R.id.userGiftCards, nav.currentDestination?.id)
        idleUntil { reveal(screen, "Huda Saleh") != null }
        assertNotNull(reveal(screen, "Omar Ahmed"))
        assertNotNull(reveal(screen, "GIFTCARD-50"))

        // Back to More, then my money's gift cards: the one saved so far.
        home.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(R.id.myAccountFragment, nav.currentDestination?.id)
        more(home).wallet.performClick()
        // The wallet screen lists its entries by text; the test waits up to 3,000 ms for the gift
        // card entry, then taps it.
        idleUntil(3_000) { findText(screen, home.getString(R.string.giftCard)) != null }
        clickItemWithText(screen, home.getString(R.string.giftCard))
        assertEquals(R.id.giftCardHistoryFragment, nav.currentDestination?.id)
        idleUntil { findText(screen, "GIFT-50") != null }
        assertNotNull(findText(screen, "50.0"))

        // An unknown code is refused with the stand-in's message; the known one is added.
        shadowOf(home).clickMenuItem(R.id.add_icon)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // This one dialog is kept for both codes rather than being reopened after the refusal.
        val dialog = ShadowDialog.getLatestDialog()!!
        dialog.findViewById<EditText>(R.id.code_et)!!.setText("GIFT-999")
        dialog.findViewById<View>(R.id.confirm)!!.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("The gift card code GIFT-999 is not valid.", ShadowToast.getTextOfLatestToast())
        // After the refusal, the server's saved list for customer 101 still holds only the
        // original card.
        assertEquals(listOf("GIFT-50"), server.savedGiftCards[101]!!.map { it.getString("code") })
        ShadowToast.reset()
        dialog.findViewById<EditText>(R.id.code_et)!!.setText("GIFT-100")
        dialog.findViewById<View>(R.id.confirm)!!.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(home.getString(R.string.your_card_added_successfully), ShadowToast.getTextOfLatestToast())
        // The new code is appended after the existing one, so the list order is part of the check.
        assertEquals(listOf("GIFT-50", "GIFT-100"), server.savedGiftCards[101]!!.map { it.getString("code") })
        idleUntil { findText(screen, "GIFT-100") != null }
        assertNotNull(findText(screen, "100.0"))

        // The first card deleted.
        ShadowToast.reset()
        // The walk climbs from the code's text view to the RecyclerView's direct child, its row,
        // so that R.id.delete is taken from that row and not from another card's row.
        var row: View = findText(screen, "GIFT-50")!!
        while (row.parent !is RecyclerView) row = row.parent as View
        row.findViewById<View>(R.id.delete)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // The confirmation dialog has its own view with the id R.id.delete, and that view is the
        // one that actually deletes.
        ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.delete)!!.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(home.getString(R.string.your_card_deleted_successfully), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("GIFT-100"), server.savedGiftCards[101]!!.map { it.getString("code") })
        // The server has already dropped the card; this waits for the list to redraw without it.
        idleUntil { findText(screen, "GIFT-50") == null }
        assertNotNull(findText(screen, "GIFT-100"))
        assertNull(findText(screen, "GIFT-50"))
    }

    @Test
    fun buysAGiftCardForSomeoneFromTheProductList(): Unit = withLegacyBackend { server ->
        val home = openHomeSignedIn("0501234567", "Secret#123")
        val nav = home.findNavController(R.id.nav_host_fragment)
        val screen = home.window.decorView
        openCategory(home, "Gift cards", "E-gift cards")
        assertEquals(R.id.productsListFragment, nav.currentDestination?.id)
        idleUntil { reveal(screen, "Al Dawaa e-gift card") != null }
        // The product's card body opens the gift card's own page, with the amounts the stand-in allows as the hint.
        rowWithText(screen, "Al Dawaa e-gift card").getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(R.id.giftCardDetailsFragment, nav.currentDestination?.id)
        val card: FragmentGiftCardDetailsBinding = DataBindingUtil.getBinding(shownFragment(home, R.id.nav_host_fragment).requireView())!!
        // For example, the minimum label followed by 50 and the currency, then " - ", then the
        // maximum label followed by 1000 and the currency.
        val limits = home.getString(R.string.minimum) + "50" + home.getString(R.string.currency) + " - " +
            home.getString(R.string.maximum) + "1000" + home.getString(R.string.currency)
        // The hint is filled once the limits load, so the test waits until it matches the expected
        // text exactly.
        idleUntil { card.editTextNumberDecimal.hint?.toString() == limits }
        assertEquals(limits, card.editTextNumberDecimal.hint?.toString())
        // The sender is the signed-in customer.
        assertEquals("Sara Ahmed", card.senderName.text.toString().trim())
        assertEquals("0501234567", card.mobile.text.toString())

        // An amount under the least: the screen says the range and adds nothing.
        card.recieverName.setText("Huda Saleh")
        card.recipientMobile.setText("0557654321")
        card.recipientEmail.setText("huda@example.com")
        // The range toast is checked after typing and idling, before any click, so the check runs
        // as the text changes.
        card.editTextNumberDecimal.setText("20")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(home.getString(R.string.pleaseEnterInBetween) + " 50 - 1000", ShadowToast.getTextOfLatestToast())
        card.addToCartBtn.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // Clicking with 20 still entered gives the "add an amount" toast, so an out-of-range value
        // is treated as no amount.
        assertEquals(home.getString(R.string.pleaseAddTheAmountOfGiftCard), ShadowToast.getTextOfLatestToast())
        // No cart line exists under the key 101001, so nothing was added.
        assertNull(server.giftCardLines["101001"])

        // 150 riyals: the card goes into Sara's cart with its recipient, and the page closes.
        card.editTextNumberDecimal.setText("150")
        card.message.setText("Happy birthday")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        card.addToCartBtn.performClick()
        idleUntil { nav.currentDestination?.id == R.id.productsListFragment }
        // On failure, the message shows the last four requests the server received.
        assertEquals(server.requests.takeLast(4).joinToString("\n"), R.id.productsListFragment, nav.currentDestination?.id)
        // single() requires exactly one gift card line; an extra line or a missing one fails here.
        val line = server.giftCardLines["101001"]!!.single()
        assertEquals("ALD-EGIFT", line.getString("sku"))
        assertEquals(150.0, line.getDouble("amount"), 0.0)
        // The five fields are read in the order of the keys list, so each value must match its own
        // key.
        assertEquals(listOf("Sara Ahmed", "Huda Saleh", "0557654321", "huda@example.com", "Happy birthday"),
            listOf("sender_name", "recipient_name", "recipient_mobile", "recipient_email", "message").map { line.getString(it) })

        // The cart shows the card from Sara to Huda at its amount, and its total.
        shadowOf(home).clickMenuItem(R.id.product_cart)
        assertEquals(R.id.cartFragment, nav.currentDestination?.id)
        val title = home.getString(R.string.from_) + " Sara Ahmed " + home.getString(R.string.to_) + " Huda Saleh"
        idleUntil { findText(screen, title) != null }
        val cart: CartFragmentBinding = DataBindingUtil.getBinding(shownFragment(home, R.id.nav_host_fragment).requireView())!!
        assertEquals(1, cart.cartRecycler.adapter!!.itemCount)
        val row = DataBindingUtil.getBinding<CartItemLayoutBinding>(rowWithText(screen, title))!!
        // 150.0 is a Double, so the concatenation reads "150.0", with the spacing string on both
        // sides of the amount.
        assertEquals(
            home.getString(R.string.total) + home.getString(R.string.space) + 150.0 + home.getString(R.string.space) + home.getString(R.string.currency),
            row.productPriceTotal.text.toString()
        )
        assertTrue(row.configOptions.text.toString(), row.configOptions.text.toString().contains("Recipient mobile: 0557654321"))
        // The cart total may be filled after the rows, so the test waits up to 5,000 ms for
        // "150.0" followed by the currency.
        idleUntil(5_000) { cart.textView20.text.toString() == "150.0" + home.getString(R.string.currency) }
        assertEquals("150.0" + home.getString(R.string.currency), cart.textView20.text.toString())
    }
}
