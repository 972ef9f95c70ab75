/*
 * Checks that the account tab's product reviews screen lists only the signed-in customer's
 * reviews, against the backend from withLegacyBackend. Three reviews are seeded before signing in:
 * two by customer 101 and one with no customer. Because seeding comes first, the first load sees
 * all three. The test then follows the account tab to the reviews screen and checks the row count,
 * the product names on the rows and the app's call to the mine/reviews endpoint.
 */
package com.kr.aldawaa.screen.myreviews

import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.FragmentMoreBinding
import com.kr.aldawaa.databinding.FragmentMyReviewsBinding
import com.kr.aldawaa.view.LegacyAppTestSupport.findText
import com.kr.aldawaa.view.LegacyAppTestSupport.idleUntil
import com.kr.aldawaa.view.LegacyAppTestSupport.openHomeSignedIn
import com.kr.aldawaa.view.LegacyAppTestSupport.rowWithText
import com.kr.aldawaa.view.LegacyAppTestSupport.shownFragment
import com.kr.aldawaa.view.LegacyAppTestSupport.withLegacyBackend
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** From the account tab the customer lists the product reviews they wrote, and only theirs. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w1200dp-h3000dp")
class MyReviewsJobTest {

    /**
     * Builds one review as the backend stores it. org.json drops the customerId key when its value
     * is null, which models a guest's review.
     */
    private fun review(id: Int, productId: Int, customerId: Int?, detail: String) = JSONObject()
        .put("reviewId", id).put("productId", productId).put("customerId", customerId).put("nickname", "Sara")
        .put("title", "Review $id").put("detail", detail).put("rating", 4.0)

    @Test
    fun listsTheCustomersOwnReviews(): Unit = withLegacyBackend { server ->
        server.reviews.add(review(1, 501, 101, "Works fast for headaches"))
        server.reviews.add(review(2, 602, null, "A guest's review"))
        server.reviews.add(review(3, 601, 101, "Gentle on my skin"))
        val home = openHomeSignedIn("0501234567", "Secret#123")
        home.findViewById<BottomNavigationView>(R.id.nav_view)!!.selectedItemId = R.id.myAccountFragment
        DataBindingUtil.getBinding<FragmentMoreBinding>(shownFragment(home, R.id.nav_host_fragment).requireView())!!.myProductReview.performClick()
        assertEquals(R.id.myReviewsFragment, home.findNavController(R.id.nav_host_fragment).currentDestination?.id)

        val screen = home.window.decorView
        idleUntil { findText(screen, "Gentle on my skin") != null }
        val list = DataBindingUtil.getBinding<FragmentMyReviewsBinding>(shownFragment(home, R.id.nav_host_fragment).requireView())!!.recyclerMyReviews
        // Two rows from three seeded reviews: the guest's review must not become a row.
        assertEquals(2, list.adapter!!.itemCount)
        // Each row shows the product name matched from the review's productId, 601 and 501 here.
        assertNotNull(findText(rowWithText(screen, "Gentle on my skin"), "CeraVe foaming cleanser"))
        assertNotNull(findText(rowWithText(screen, "Works fast for headaches"), "Panadol 500 mg, 24 tablets"))
        assertNull(findText(screen, "A guest's review"))
        // The list comes from the customer's own reviews endpoint, whatever path segment comes
        // before V1.
        assertEquals(true, server.requests.any { it.matches(Regex("GET /\\w+/V1/crocoit/mine/reviews")) })
    }
}
