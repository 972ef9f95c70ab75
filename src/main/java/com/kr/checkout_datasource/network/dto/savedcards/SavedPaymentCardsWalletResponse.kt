/*
 * Moshi data classes model the saved-cards wallet JSON: a top-level list of cards, each with
 * expiry, brand, last four digits and a nested icon. The generated adapters read each property
 * from the JSON key named in its @Json annotation. Every field is nullable with a null default, so
 * a missing key decodes to null instead of failing.
 */
package com.kr.checkout_datasource.network.dto.savedcards

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavedPaymentCardsWalletResponse(
    @Json(name = "savedCards")
    val savedCards: List<SavedCard?>? = null
) {
    /**
     * The list's elements are nullable too, so a JSON null inside savedCards decodes as a null
     * entry, not a SavedCard.
     */
    @JsonClass(generateAdapter = true)
    data class SavedCard(
        @Json(name = "paymentMode")
        val paymentMode: String? = null,
        @Json(name = "expiryMonth")
        val expiryMonth: String? = null,
        @Json(name = "expiryYear")
        val expiryYear: String? = null,
        @Json(name = "icon")
        val icon: Icon? = null,
        @Json(name = "id")
        val id: String? = null,
        @Json(name = "last4Digits")
        val last4Digits: String? = null,
        @Json(name = "paymentBrand")
        val paymentBrand: String? = null
    ) {
        @JsonClass(generateAdapter = true)
        data class Icon(
            @Json(name = "altText")
            val altText: String? = null,
            @Json(name = "code")
            val code: String? = null,
            @Json(name = "format")
            val format: String? = null,
            @Json(name = "galleryIndex")
            val galleryIndex: Int? = null,
            @Json(name = "imageType")
            val imageType: String? = null,
            @Json(name = "url")
            val url: String? = null
        )
    }
}
