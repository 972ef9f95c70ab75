/*
 * Checks that a signed-in customer can reach the wallet from the account tab and redeem gift card
 * codes against the test backend, first with a code the server rejects and then with a valid one.
 * The test reads two things after each try: the latest toast and the server's state. That state is
 * the balance stored under key 101 in walletBalances, which starts at 25.0, and the set of codes
 * left in giftCards. The two tries must run in order, because the second one's expected numbers
 * build on the first leaving the balance unchanged.
 */
package com.kr.aldawaa.screen.wallet

import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.FragmentMoreBinding
import com.kr.aldawaa.databinding.FragmentWalletBinding
import com.kr.aldawaa.view.LegacyAppTestSupport.clickItemWithText
import com.kr.aldawaa.view.LegacyAppTestSupport.findText
import com.kr.aldawaa.view.LegacyAppTestSupport.idleUntil
import com.kr.aldawaa.view.LegacyAppTestSupport.openHomeSignedIn
import com.kr.aldawaa.view.LegacyAppTestSupport.shownFragment
import com.kr.aldawaa.view.LegacyAppTestSupport.withLegacyBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** From "my money", the customer opens the wallet and redeems a gift card code into it (an unknown code first). */
@RunWith(AppTestRunner::class)
// A tall screen, so the lists lay out all of their rows.
@Config(qualifiers = "w1200dp-h3000dp")
class WalletJobTest {

    @Test
    fun refusesAnUnknownCodeThenRedeemsAGiftCardIntoTheWallet(): Unit = withLegacyBackend { server ->
        val home = openHomeSignedIn("0501234567", "Secret#123")
        val nav = home.findNavController(R.id.nav_host_fragment)
        // Selecting the tab navigates to myAccountFragment, so the fragment shown next carries the
        // FragmentMoreBinding that holds the wallet entry.
        home.findViewById<BottomNavigationView>(R.id.nav_view)!!.selectedItemId = R.id.myAccountFragment
        DataBindingUtil.getBinding<FragmentMoreBinding>(shownFragment(home, R.id.nav_host_fragment).requireView())!!.wallet.performClick()
        val screen = home.window.decorView
        // The balance row appears only after the wallet screen loads, so the test waits up to 3000
        // ms for it before clicking.
        idleUntil(3_000) { findText(screen, home.getString(R.string.my_balance)) != null }
        clickItemWithText(screen, home.getString(R.string.my_balance))
        assertEquals(R.id.walletFragment, nav.currentDestination?.id)

        // After the balance click, the nav host shows walletFragment, and this binding's views
        // drive both redemption attempts.
        val wallet = DataBindingUtil.getBinding<FragmentWalletBinding>(shownFragment(home, R.id.nav_host_fragment).requireView())!!
        wallet.giftCodeEt.setText("GIFT-999")
        wallet.switchBtn.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("The gift card code GIFT-999 is not valid.", ShadowToast.getTextOfLatestToast())
        // The rejected code leaves the balance at its starting 25.0, within a tolerance of 0.001.
        assertEquals(25.0, server.walletBalances[101]!!, 0.001)

        // Clearing the toast record is required here; otherwise the next wait would pass at once
        // on the rejection toast still stored.
        ShadowToast.reset()
        wallet.giftCodeEt.setText("GIFT-100")
        wallet.switchBtn.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("100.00 SAR were added to your wallet.", ShadowToast.getTextOfLatestToast())
        // The redeemed card adds its 100 to the earlier 25, giving 125.
        assertEquals(125.0, server.walletBalances[101]!!, 0.001)
        // Redeeming consumes the card, so GIFT-100 leaves the server's set and only GIFT-50
        // remains.
        assertEquals(setOf("GIFT-50"), server.giftCards.keys)
        // The refreshed history shows the redemption and the new balance.
        idleUntil { findText(screen, "Gift card GIFT-100 redeemed") != null }
        assertNotNull(findText(screen, "125.00"))
        assertNotNull(findText(screen, "+100.00"))
    }
}
