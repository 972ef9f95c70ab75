/*
 * Maps the JSON of a review list onto nested Moshi data classes: review_data holds a count and
 * reviews, and each review holds its product and rating votes. Every property has a default, so a
 * missing key gives an empty string, zero, empty list or empty nested object instead of an error.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The default lets a body without review_data still build an empty ReviewData.
 */
@JsonClass(generateAdapter = true)
data class MyReviewsListResponseModel(
    @Json(name = "review_data")
    val reviewData: ReviewData = ReviewData()
) {
    /**
     * count is taken as sent and is never checked against the size of reviews.
     */
    @JsonClass(generateAdapter = true)
    data class ReviewData(
        @Json(name = "count")
        val count: Int = 0,
        @Json(name = "reviews")
        val reviews: List<Review> = emptyList()
    ) {
        /**
         * Dates, ids and the overall score stay raw strings, so any parsing happens where they are
         * used.
         */
        @JsonClass(generateAdapter = true)
        data class Review(
            @Json(name = "created_at")
            val createdAt: String = "",
            @Json(name = "customer_id")
            val customerId: String = "",
            @Json(name = "detail")
            val detail: String = "",
            @Json(name = "nickname")
            val nickname: String = "",
            @Json(name = "overall")
            val overall: String = "",
            @Json(name = "product")
            val product: Product = Product(),
            @Json(name = "rating_votes")
            val ratingVotes: List<RatingVote> = emptyList(),
            @Json(name = "review_id")
            val reviewId: String = "",
            @Json(name = "title")
            val title: String = ""
        ) {
            @JsonClass(generateAdapter = true)
            data class Product(
                @Json(name = "product_image")
                val productImage: String = "",
                @Json(name = "product_name")
                val productName: String = "",
                @Json(name = "sku")
                val sku: String = ""
            )

            /**
             * An absent percent or value leaves an empty string, not zero.
             */
            @JsonClass(generateAdapter = true)
            data class RatingVote(
                @Json(name = "percent")
                val percent: String = "",
                @Json(name = "value")
                val value: String = ""
            )
        }
    }
}
