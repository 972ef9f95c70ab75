/*
 * Moshi decodes a product review JSON object into this class and its two nested classes, one for
 * each media entry and one for the reviewer's account. Every field is nullable and defaults to
 * null, so a key missing from the JSON is read as null instead of stopping decoding.
 */
package com.kr.components_datasource.network.dto.product.review

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set to true, Moshi's code generator builds this adapter at compile time
 * instead of using reflection.
 */
@JsonClass(generateAdapter = true)
data class ReviewResponse(

    @Json(name = "alias")
	val alias: String? = null,

    @Json(name = "comment")
	val comment: String? = null,

    @Json(name = "id")
	val id: String? = null,

    @Json(name = "email")
	val email: String? = null,

    @Json(name = "headline")
	val headline: String? = null,

    @Json(name = "medias")
	val medias: List<Media?>? = null,

    @Json(name = "phoneNumber")
	val phoneNumber: String? = null,

    @Json(name = "principal")
	val principal: Principal? = null,

    @Json(name = "rating")
	val rating: Double? = null,

    @Json(name = "date")
	val date: String? = null
) {

    /**
     * The medias list may itself hold null entries, because its element type is Media?.
     */
    @JsonClass(generateAdapter = true)
    data class Media(

        @Json(name = "url")
        val url: String? = null
    )

    /**
     * The newsletter key is matched exactly as it is spelled, so changing the spelling would stop
     * that value from decoding.
     */
    @JsonClass(generateAdapter = true)
    data class Principal(

        @Json(name = "name")
        val name: String? = null,

        @Json(name = "susbscribedToNewsletter")
        val susbscribedToNewsletter: Boolean? = null,

        @Json(name = "uid")
        val uid: String? = null
    )
}
