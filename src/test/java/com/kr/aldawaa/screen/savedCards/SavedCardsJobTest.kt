/*
 * Signs in and goes from the account tab's wallet entry to the saved cards. The saved-cards entry
 * appears only after the backend's settings load. The test checks that two cards are listed, then
 * deletes one through its row's delete button and a confirmation dialog. Success is checked on the
 * server's saved cards for the customer and on the list adapter's count.
 */
package com.kr.aldawaa.screen.savedCards

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.DialogDeleteBinding
import com.kr.aldawaa.databinding.FragmentMoreBinding
import com.kr.aldawaa.databinding.FragmentSavedCardsBinding
import com.kr.aldawaa.databinding.ItemSavedCardBinding
import com.kr.aldawaa.view.LegacyAppTestSupport.clickItemWithText
import com.kr.aldawaa.view.LegacyAppTestSupport.findText
import com.kr.aldawaa.view.LegacyAppTestSupport.idleUntil
import com.kr.aldawaa.view.LegacyAppTestSupport.openHomeSignedIn
import com.kr.aldawaa.view.LegacyAppTestSupport.rowWithText
import com.kr.aldawaa.view.LegacyAppTestSupport.shownFragment
import com.kr.aldawaa.view.LegacyAppTestSupport.withLegacyBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.savedCards

/** From "my money" the customer lists the payment cards saved with the backend and deletes one. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w1200dp-h3000dp")
class SavedCardsJobTest {

    @Test
    fun listsTheSavedCardsAndDeletesOne(): Unit = withLegacyBackend { server ->
        val home = openHomeSignedIn("0501234567", "Secret#123")
        // Taken once; this same controller reports each later destination.
        val nav = home.findNavController(R.id.nav_host_fragment)
        home.findViewById<BottomNavigationView>(R.id.nav_view)!!.selectedItemId = R.id.myAccountFragment
        DataBindingUtil.getBinding<FragmentMoreBinding>(shownFragment(home, R.id.nav_host_fragment).requireView())!!.wallet.performClick()
        val screen = home.window.decorView
        // The backend's settings offer saved cards.
        idleUntil(3_000) { findText(screen, home.getString(R.string.saved_cards)) != null }
        clickItemWithText(screen, home.getString(R.string.saved_cards))
        assertEquals(R.id.savedCards, nav.currentDestination?.id)

        // Waiting for a masked card number, with its exact spacing, marks that the list has
        // loaded.
        idleUntil { findText(screen, "****   ****   ****   1881") != null }
        val list = DataBindingUtil.getBinding<FragmentSavedCardsBinding>(shownFragment(home, R.id.nav_host_fragment).requireView())!!.rvCards
        assertEquals(2, list.adapter!!.itemCount)
        // The expiry text, with its trailing space, is searched only inside the row of the card
        // ending 4242, so it must belong to that card.
        assertNotNull(findText(rowWithText(screen, "****   ****   ****   4242"), "08 / 2028 "))

        // rowWithText gives the row's root view, whose item binding holds that row's delete
        // button.
        DataBindingUtil.getBinding<ItemSavedCardBinding>(rowWithText(screen, "****   ****   ****   4242"))!!.delete.performClick()
        // The confirmation is a dialog; its binding is the first child of its content view.
        val confirm = DataBindingUtil.getBinding<DialogDeleteBinding>(
            ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        )!!
        confirm.delete.performClick()
        // Waits for both the toast and the removal of the row, because either can come first.
        idleUntil { ShadowToast.getTextOfLatestToast() != null && findText(screen, "****   ****   ****   4242") == null }
        assertEquals("The card ending in 4242 was deleted.", ShadowToast.getTextOfLatestToast())
        // The server's remaining cards for customer 101 hold only the other card's id.
        assertEquals(listOf("7002"), server.savedCards[101]!!.map { it.getString("saved_card_id") })
        // list is the same RecyclerView that was bound before the delete, so its adapter now holds
        // one item.
        assertEquals(1, list.adapter!!.itemCount)
        idleUntil(3_000) { findText(screen, "****   ****   ****   1881") != null }
        assertNotNull(findText(screen, "****   ****   ****   1881"))
    }
}
