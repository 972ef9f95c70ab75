package com.kr.aldawaa.screen.gifts

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.R
import com.kr.aldawaa.di.sharedPreferences.PreferenceEntryPoint
import com.kr.aldawaa.view.LegacyAppTestSupport.clickItemWithText
import com.kr.aldawaa.view.LegacyAppTestSupport.findText
import com.kr.aldawaa.view.LegacyAppTestSupport.idleUntil
import com.kr.aldawaa.view.LegacyAppTestSupport.openHomeAsGuest
import com.kr.aldawaa.view.LegacyAppTestSupport.openCategory
import com.kr.aldawaa.view.LegacyAppTestSupport.reveal
import com.kr.aldawaa.view.LegacyAppTestSupport.rowWithText
import com.kr.aldawaa.view.LegacyAppTestSupport.withLegacyBackend
import dagger.hilt.android.EntryPointAccessors
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The product page of a product sold in sizes, with a buy-X-get-Y offer; the
 * user picks one size, then another, puts that size in the cart, opens the offer's gifts and puts the gift in the cart.
 */
@RunWith(AppTestRunner::class)
// A tall, wide screen, so each list lays out all of the stand-in's few items.
@Config(qualifiers = "w1200dp-h3000dp")
class ProductOfferJobTest {

    private fun shownName(root: View): String? = root.findViewById<TextView>(R.id.productNameTv)?.text?.toString()

    private fun shownSku(root: View): String? = root.findViewById<TextView>(R.id.skuValue)?.text?.toString()

    @Test
    fun picksASizeAddsItAndTheOffersGiftToTheCart(): Unit = withLegacyBackend { server ->
        val home = openHomeAsGuest()
        val nav = home.findNavController(R.id.nav_host_fragment)
        val screen = home.window.decorView
        openCategory(home, "Skin care", "Cleansers")
        idleUntil { reveal(screen, "Nivea Soft cream") != null }
        // The product's card body opens its page.
        rowWithText(screen, "Nivea Soft cream").getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(R.id.productDetails, nav.currentDestination?.id)
        idleUntil { shownName(screen) == "Nivea Soft cream" && findText(screen, "50 ml") != null }
        // Its offer shows, with the way to its gifts.
        assertEquals("Buy a Nivea Soft cream, get a Nivea lip balm", screen.findViewById<TextView>(R.id.offerTv)!!.text.toString())
        assertTrue(screen.findViewById<View>(R.id.gift_container)!!.isShown)

        // No size chosen yet: the app asks for one and adds nothing.
        val preferences = EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), PreferenceEntryPoint::class.java).userSharedPreferences
        screen.findViewById<View>(R.id.add_to_cart_btn)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(home.getString(R.string.select_options_msg), ShadowToast.getTextOfLatestToast())
        assertEquals(emptyMap<String, Int>(), server.carts[preferences.cartId]?.toMap())

        // Each size chosen shows its own product.
        findText(screen, "50 ml")!!.performClick()
        idleUntil { shownName(screen) == "Nivea Soft cream 50 ml" }
        assertEquals("NIV-SOFT-50", shownSku(screen))
        idleUntil { findText(screen, "200 ml") != null }
        findText(screen, "200 ml")!!.performClick()
        idleUntil { shownName(screen) == "Nivea Soft cream 200 ml" }
        assertEquals("NIV-SOFT-200", shownSku(screen))

        ShadowToast.reset()
        screen.findViewById<View>(R.id.add_to_cart_btn)!!.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(home.getString(R.string.theProductAddedToCartSuccessful), ShadowToast.getTextOfLatestToast())
        assertEquals(mapOf("NIV-SOFT-200" to 1), server.carts[preferences.cartId]?.toMap())

        // The offer's gifts, and the gift into the cart.
        screen.findViewById<View>(R.id.gift_container)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(R.id.giftsListFragment, nav.currentDestination?.id)
        idleUntil { reveal(screen, "Nivea lip balm") != null }
        assertTrue(server.requests.any { it.contains("/V1/crocoit/products/NIV-SOFT/offer") })
        ShadowToast.reset()
        var row: View = reveal(screen, "Nivea lip balm")!!
        while (row.parent !is RecyclerView) row = row.parent as View
        row.findViewById<View>(R.id.cartIcon)!!.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(home.getString(R.string.theProductAddedToCartSuccessful), ShadowToast.getTextOfLatestToast())
        assertEquals(mapOf("NIV-SOFT-200" to 1, "NIV-LIP" to 1), server.carts[preferences.cartId]?.toMap())
    }
}
