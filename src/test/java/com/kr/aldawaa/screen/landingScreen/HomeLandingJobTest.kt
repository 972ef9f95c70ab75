package com.kr.aldawaa.screen.landingScreen

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.R
import com.kr.aldawaa.di.sharedPreferences.PreferenceEntryPoint
import com.kr.aldawaa.view.LegacyAppTestSupport.findText
import com.kr.aldawaa.view.LegacyAppTestSupport.idleUntil
import com.kr.aldawaa.view.LegacyAppTestSupport.reveal
import com.kr.aldawaa.view.LegacyAppTestSupport.openHomeAsGuest
import com.kr.aldawaa.view.LegacyAppTestSupport.withLegacyBackend
import dagger.hilt.android.EntryPointAccessors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** The home landing shows the stand-in's products in stock; a guest adds two of them to the cart from it and the cart count shows both. */
@RunWith(AppTestRunner::class)
// A tall, wide screen, so each list lays out all of the stand-in's few items.
@Config(qualifiers = "w1200dp-h3000dp")
class HomeLandingJobTest {

    /** The cart button of the product row that shows name. */
    private fun cartButtonOf(root: View, name: String): View {
        var row: View = reveal(root, name) ?: throw AssertionError("no \"$name\" on the home screen")
        while (row.parent !is RecyclerView) row = row.parent as View
        return row.findViewById<View>(R.id.cartIcon)!!
    }

    @Test
    fun showsTheProductsInStockAndAddsTwoToTheGuestCart(): Unit = withLegacyBackend { server ->
        val home = openHomeAsGuest()
        val screen = home.window.decorView
        idleUntil { findText(screen, "Panadol 500 mg, 24 tablets") != null }
        // Each product card is as wide as the screen: the user scrolls the list to the next one.
        assertNotNull(reveal(screen, "Brufen 200 mg, 30 tablets"))
        // Out of stock: the stand-in leaves it off the landing screen.
        assertNull(findText(screen, "Vitamin C 1000 mg"))

        cartButtonOf(screen, "Panadol 500 mg, 24 tablets").performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.theProductAddedToCartSuccessful), ShadowToast.getTextOfLatestToast())
        ShadowToast.reset()
        cartButtonOf(screen, "Brufen 200 mg, 30 tablets").performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }

        val preferences = EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), PreferenceEntryPoint::class.java).userSharedPreferences
        assertEquals(mapOf("PAN-500" to 1, "BRU-200" to 1), server.carts[preferences.cartId]?.toMap())
        // The activity's cart count (its toolbar's cart icon) counts both adds.
        assertEquals(2, home.cartCount.value)
    }
}
