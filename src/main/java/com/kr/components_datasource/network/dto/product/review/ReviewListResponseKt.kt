/*
 * Converts a ReviewListResponse into domain Review objects by passing each network review's fields
 * to the Review constructor in its positional order.
 */
@file:JvmName("ReviewListResponseKt")

package com.kr.components_datasource.network.dto.product.review

import com.kr.component_domain.model.product.Media
import com.kr.component_domain.model.product.Principal
import com.kr.component_domain.model.product.Review

fun ReviewListResponse.toReviewList(): List<Review>? {
    // Returns null when the response had no reviews array; otherwise there is one Review per
    // entry, and a Principal is built even when the entry has none, holding only nulls.
    return reviewsList?.map { response ->
        Review(
            response?.alias,
            response?.comment,
            response?.id,
            response?.email,
            response?.headline,
            response?.medias?.map { media ->
                Media(
                    media?.url,
                    media?.url,
                )
            } as ArrayList<Media>?,
            response?.phoneNumber,
            Principal(
                response?.principal?.name,
                response?.principal?.susbscribedToNewsletter,
                response?.principal?.uid
            ),
            response?.rating,
            response?.date
        )
    }
}
