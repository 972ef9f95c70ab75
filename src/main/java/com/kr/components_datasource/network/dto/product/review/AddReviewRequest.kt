/*
 * Describes the JSON body for adding a product review, serialized with Moshi under the @Json key
 * names. The request nests a reviewer Principal, a list of Media attachments and a Country, and
 * Principal carries its own Country too. Every property is nullable with a default, so callers can
 * fill only the fields they have.
 */
package com.kr.components_datasource.network.dto.product.review

import com.squareup.moshi.Json

data class AddReviewRequest(
    @Json(name = "alias")
    var alias: String? = null,
    @Json(name = "comment")
    var comment: String? = null,
    @Json(name = "email")
    var email: String? = null,
    @Json(name = "headline")
    var headline: String? = null,
    @Json(name = "medias")
    var medias: List<Media>? = null,
    @Json(name = "phoneNumber")
    var phoneNumber: String? = null,
    @Json(name = "principal")
    var principal: Principal? = null,
    @Json(name = "rating")
    var rating: Double? = null,
    @Json(name = "country")
    var country: Country? = null
) {

    /**
     * Calling Country() with no arguments fills in the preset isocode, name and isdcode values, so
     * a caller must pass null explicitly to leave one empty.
     */
    data class Country(
        @Json(name = "isocode")
        val isocode: String? = "SA",
        @Json(name = "name")
        val name: String? = "Saudi Arabia",
        @Json(name = "isdcode")
        val isdcode: String? = "966"
    )

    data class Media(
        @Json(name = "format")
        val format: String? = null,
        @Json(name = "url")
        val url: String? = null,
        @Json(name = "code")
        val code: String? = null
    )

    data class Principal(
        @Json(name = "name")
        val name: String? = null,
        @Json(name = "susbscribedToNewsletter")
        val susbscribedToNewsletter: Boolean? = null,
        @Json(name = "uid")
        val uid: String? = null,
        @Json(name = "country")
        var country: Country? = null
    )
}
