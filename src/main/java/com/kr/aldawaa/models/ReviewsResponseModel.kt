/*
 * Declares the nested Moshi-mapped shape of a reviews response: a wrapper holding review data,
 * which holds an average rating string, count and paging numbers, and a list of reviews, each with
 * its own rating votes. Every property has a default, so a key missing from the JSON falls back to
 * an empty string, zero, an empty list or null.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A missing review_data key yields a ReviewData built entirely from its own defaults.
 */
@JsonClass(generateAdapter = true)
data class ReviewsResponseModel(
    @Json(name = "review_data")
    val reviewData: ReviewData = ReviewData()
) {
    @JsonClass(generateAdapter = true)
    data class ReviewData(
        @Json(name = "avg_rating_parcent")
        val avgRatingParcent: String = "",
        @Json(name = "count")
        val count: Int = 0,
        @Json(name = "limit")
        val limit: Int = 0,
        @Json(name = "page_size")
        val pageSize: Int = 0,
        @Json(name = "reviews")
        val reviews: List<Review> = listOf()
    ) {
        /**
         * For customerId, an absent key gives an empty string while an explicit JSON null gives
         * null; email and mobile default to null.
         */
        @JsonClass(generateAdapter = true)
        data class Review(
            @Json(name = "created_at")
            val createdAt: String = "",
            @Json(name = "customer_id")
            val customerId: String? = "",
            @Json(name = "detail")
            val detail: String = "",
            @Json(name = "email")
            val email: String? = null,
            @Json(name = "entity_code")
            val entityCode: String = "",
            @Json(name = "mobile")
            val mobile: String? = null,
            @Json(name = "nickname")
            val nickname: String = "",
            @Json(name = "overall")
            val overall: String = "",
            @Json(name = "rating_votes")
            val ratingVotes: List<RatingVote> = listOf(),
            @Json(name = "review_id")
            val reviewId: String = "",
            @Json(name = "title")
            val title: String = ""
        ) {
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
