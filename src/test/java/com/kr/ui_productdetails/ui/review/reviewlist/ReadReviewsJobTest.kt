/*
 * Opens a product and waits for a review preview on its details page. It then follows "see more"
 * and waits for the reviews request and two listed review texts, and checks that a third review
 * text is absent from that list.
 */
package com.kr.ui_productdetails.ui.review.reviewlist

import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.CatalogueTestApp
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The product's details preview its newest review, and "see more" lists all its reviews. */
@RunWith(AppTestRunner::class)
class ReadReviewsJobTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun productReviewsArePreviewedAndListed() {
        CatalogueTestApp(composeRule).use { app ->
            app.click("Panadol Extra 24 tablets", substring = true)
            app.waitForText("Works fast", substring = true)
            app.click(app.string(com.kr.ui_productdetails.R.string.see_more_review))
            // Waiting for the request before the texts ties the listed reviews to the reviews call
            // for product 100001.
            app.waitForRequest("GET /occ/v2/aldawaa/products/100001/reviews")
            app.waitForText("Does the job for the price.", substring = true)
            app.waitForText("Helped within half an hour.", substring = true)
            assertTrue(!app.shows("My skin feels soft all day.", substring = true))
        }
    }
}
