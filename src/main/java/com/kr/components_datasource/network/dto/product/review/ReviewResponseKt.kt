/*
 * Maps a decoded review into the domain Review, copying the scalar fields unchanged under the
 * fixed JVM facade name ReviewResponseKt.
 */
@file:JvmName("ReviewResponseKt")

package com.kr.components_datasource.network.dto.product.review

import com.kr.component_domain.model.product.Media
import com.kr.component_domain.model.product.Principal
import com.kr.component_domain.model.product.Review

/**
 * A domain Principal is always built; when the response has no principal, all three of its fields
 * are null.
 */
fun ReviewResponse.toReview() = Review(
    id = id,
    alias = alias,
    comment = comment,
    email = email,
    headline = headline,
    phoneNumber = phoneNumber,
    rating = rating,
    date = date,
    medias = medias?.map {
        // A null media entry becomes a Media with a null url, and a null medias list stays null.
        Media(
            url = it?.url
        )
    } as ArrayList<Media>?,
    principal = Principal(
        name = principal?.name,
        uid = principal?.uid,
        susbscribedToNewsletter = principal?.susbscribedToNewsletter
    )
)
