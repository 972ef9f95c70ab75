/*
 * Wraps the reviews array of a review list response; a missing array leaves reviewsList null.
 */
package com.kr.components_datasource.network.dto.product.review

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReviewListResponse(
    @Json(name = "reviews")
    val reviewsList: List<ReviewResponse>? = null,
)
