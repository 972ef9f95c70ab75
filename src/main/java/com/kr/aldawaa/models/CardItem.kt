/*
 * Describes a saved payment card that a Moshi-generated adapter reads from and writes to JSON,
 * mapping snake_case keys onto these properties.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)

data class CardItem(
    @Json(name = "saved_card_id")
    var cardId: String = "",
    @Json(name = "card_token")
    var cardToken: String = "",
    @Json(name = "last_digits")
    var lastDigits: String = "",
    @Json(name = "expiry_month")
    var expiryMonth: String = "",
    @Json(name = "expiry_year")
    var expiryYear: String = "",
    @Json(name = "card_title")
    var cardTitle: String = "",
    @Json(name = "card_type")
    var cardType: String = "",
    @Json(name = "card_image")
    var cardImage: String ="",
    @Transient
    var isCardChecked:Boolean = false,
)
