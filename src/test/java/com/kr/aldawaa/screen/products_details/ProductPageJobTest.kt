package com.kr.aldawaa.screen.products_details

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.navigation.findNavController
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
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** A product's page opened from its category's list, its related products, and a guest's review of it. */
@RunWith(AppTestRunner::class)
// A tall, wide screen, so each list lays out all of the stand-in's few items.
@Config(qualifiers = "w1200dp-h3000dp")
class ProductPageJobTest {

    /** Taps the product showing name as a user would: on its card's body (the card's first view, which opens it). */
    private fun open(root: View, name: String) {
        rowWithText(root, name).getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    private fun shownName(root: View): String? = root.findViewById<TextView>(R.id.productNameTv)?.text?.toString()

    /** The page's SKU: it comes with the details answer, after the name (from the navigation's arguments). */
    private fun shownSku(root: View): String? = root.findViewById<TextView>(R.id.skuValue)?.text?.toString()

    @Test
    fun showsAProductItsRelatedProductsAndTakesAReview(): Unit = withLegacyBackend { server ->
        val home = openHomeAsGuest()
        val screen = home.window.decorView
        openCategory(home, "Medicines", "Pain relief")
        idleUntil { reveal(screen, "Panadol 500 mg, 24 tablets") != null }

        open(screen, "Panadol 500 mg, 24 tablets")
        val nav = home.findNavController(R.id.nav_host_fragment)
        assertEquals(R.id.productDetails, nav.currentDestination?.id)
        idleUntil { shownName(screen) == "Panadol 500 mg, 24 tablets" && shownSku(screen) == "PAN-500" }
        assertEquals("Panadol 500 mg, 24 tablets", shownName(screen))
        assertEquals("PAN-500", shownSku(screen))
        // The related products are the other products of its category.
        idleUntil { findText(screen, "Brufen 200 mg, 30 tablets") != null }

        // The related product opens its own page.
        open(screen, "Brufen 200 mg, 30 tablets")
        idleUntil { shownName(screen) == "Brufen 200 mg, 30 tablets" && shownSku(screen) == "BRU-200" }
        assertEquals("BRU-200", shownSku(screen))

        // A review with no stars is refused by the app.
        screen.findViewById<View>(R.id.reviews_write)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val dialog = ShadowDialog.getLatestDialog()!!
        dialog.findViewById<EditText>(R.id.usernameet)!!.setText("Sara")
        dialog.findViewById<EditText>(R.id.reviewtitleet)!!.setText("Works fast")
        dialog.findViewById<EditText>(R.id.reviewet)!!.setText("Took the headache away in minutes.")
        dialog.findViewById<View>(R.id.submit)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.enterReviewValue), ShadowToast.getTextOfLatestToast())
        assertEquals(0, server.reviews.size)
        // With four stars it goes to the stand-in and the dialog closes.
        dialog.findViewById<RatingBar>(R.id.reviewvalue)!!.rating = 4f
        dialog.findViewById<View>(R.id.submit)!!.performClick()
        idleUntil { server.reviews.isNotEmpty() && !dialog.isShowing }
        val review = server.reviews.single()
        assertEquals(listOf<Any?>(502, "Sara", "Works fast", 4.0), listOf(review.get("productId"), review.get("nickname"), review.get("title"), review.get("rating")))
        assertEquals(false, dialog.isShowing)

        // The product's reviews, as the stand-in lists them, show the new one.
        screen.findViewById<View>(R.id.reviews_label)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(R.id.productReviewsFragment, nav.currentDestination?.id)
        idleUntil { reveal(screen, "Took the headache away in minutes.") != null }
        assertNotNull(reveal(screen, "Sara"))
        assertNotNull(server.requests.firstOrNull { it.contains("/V1/review/reviews/502") })
    }

    @Test
    fun backFromARelatedProductAddsTheFirstProductToTheCart(): Unit = withLegacyBackend { server ->
        val home = openHomeAsGuest()
        val screen = home.window.decorView
        openCategory(home, "Medicines", "Pain relief")
        idleUntil { reveal(screen, "Panadol 500 mg, 24 tablets") != null }
        open(screen, "Panadol 500 mg, 24 tablets")
        idleUntil { shownSku(screen) == "PAN-500" && findText(screen, "Brufen 200 mg, 30 tablets") != null }
        open(screen, "Brufen 200 mg, 30 tablets")
        idleUntil { shownName(screen) == "Brufen 200 mg, 30 tablets" && shownSku(screen) == "BRU-200" }

        // Back on Panadol's page, its own product is shown again and goes to the cart.
        home.onBackPressedDispatcher.onBackPressed()
        idleUntil { shownName(screen) == "Panadol 500 mg, 24 tablets" && shownSku(screen) == "PAN-500" }
        assertEquals(R.id.productDetails, home.findNavController(R.id.nav_host_fragment).currentDestination?.id)
        assertEquals(listOf("Panadol 500 mg, 24 tablets", "PAN-500"), listOf(shownName(screen), shownSku(screen)))
        val preferences = EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), PreferenceEntryPoint::class.java).userSharedPreferences
        ShadowToast.reset()
        screen.findViewById<View>(R.id.add_to_cart_btn)!!.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(home.getString(R.string.theProductAddedToCartSuccessful), ShadowToast.getTextOfLatestToast())
        assertEquals(mapOf("PAN-500" to 1), server.carts[preferences.cartId]?.toMap())
    }
}
