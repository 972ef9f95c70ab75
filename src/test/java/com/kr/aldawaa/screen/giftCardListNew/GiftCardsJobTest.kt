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
import com.kr.aldawaa.databinding.FragmentMoreBinding
import com.kr.aldawaa.view.LegacyAppTestSupport.clickItemWithText
import com.kr.aldawaa.view.LegacyAppTestSupport.findText
import com.kr.aldawaa.view.LegacyAppTestSupport.idleUntil
import com.kr.aldawaa.view.LegacyAppTestSupport.openHomeSignedIn
import com.kr.aldawaa.view.LegacyAppTestSupport.reveal
import com.kr.aldawaa.view.LegacyAppTestSupport.shownFragment
import com.kr.aldawaa.view.LegacyAppTestSupport.withLegacyBackend
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * T15 (gift cards): from the More tab the customer sees the gift cards they bought for others; from "my money" their
 * saved gift cards, where they add one by its code (an unknown code first) and delete another.
 */
@RunWith(AppTestRunner::class)
// A tall screen, so the lists lay out all of their rows.
@Config(qualifiers = "w1200dp-h3000dp")
class GiftCardsJobTest {

    private fun more(home: com.kr.aldawaa.view.HomeActivity2): FragmentMoreBinding =
        DataBindingUtil.getBinding(shownFragment(home, R.id.nav_host_fragment).requireView())!!

    @Test
    fun listsBoughtCardsAndAddsAndDeletesSavedCards(): Unit = withLegacyBackend { server ->
        val home = openHomeSignedIn("0501234567", "Secret#123")
        val nav = home.findNavController(R.id.nav_host_fragment)
        val screen = home.window.decorView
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
        idleUntil(3_000) { findText(screen, home.getString(R.string.giftCard)) != null }
        clickItemWithText(screen, home.getString(R.string.giftCard))
        assertEquals(R.id.giftCardHistoryFragment, nav.currentDestination?.id)
        idleUntil { findText(screen, "GIFT-50") != null }
        assertNotNull(findText(screen, "50.0"))

        // An unknown code is refused with the stand-in's message; the known one is added.
        shadowOf(home).clickMenuItem(R.id.add_icon)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val dialog = ShadowDialog.getLatestDialog()!!
        dialog.findViewById<EditText>(R.id.code_et)!!.setText("GIFT-999")
        dialog.findViewById<View>(R.id.confirm)!!.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("The gift card code GIFT-999 is not valid.", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("GIFT-50"), server.savedGiftCards[101]!!.map { it.getString("code") })
        ShadowToast.reset()
        dialog.findViewById<EditText>(R.id.code_et)!!.setText("GIFT-100")
        dialog.findViewById<View>(R.id.confirm)!!.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(home.getString(R.string.your_card_added_successfully), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("GIFT-50", "GIFT-100"), server.savedGiftCards[101]!!.map { it.getString("code") })
        idleUntil { findText(screen, "GIFT-100") != null }
        assertNotNull(findText(screen, "100.0"))

        // The first card deleted.
        ShadowToast.reset()
        var row: View = findText(screen, "GIFT-50")!!
        while (row.parent !is RecyclerView) row = row.parent as View
        row.findViewById<View>(R.id.delete)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.delete)!!.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(home.getString(R.string.your_card_deleted_successfully), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("GIFT-100"), server.savedGiftCards[101]!!.map { it.getString("code") })
        idleUntil { findText(screen, "GIFT-50") == null }
        assertNotNull(findText(screen, "GIFT-100"))
        assertNull(findText(screen, "GIFT-50"))
    }
}
