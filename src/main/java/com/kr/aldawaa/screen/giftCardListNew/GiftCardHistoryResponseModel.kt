/*
 * Holds the gift card list response as Moshi-mapped data classes. Each field has a default, so a
 * missing key gives an empty list, a zero balance or an empty string.
 */
package com.kr.aldawaa.screen.giftCardListNew

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GiftCardHistoryResponseModel(
    @Json(name = "giftcard_list")
    var giftcardList: List<Giftcard> = listOf()
) {
    @JsonClass(generateAdapter = true)
    data class Giftcard(
        @Json(name = "balance")
        var balance: Double = 0.0,
        @Json(name = "code")
        var code: String = "",
        @Json(name = "id")
        var id: String = "",
        @Json(name = "name")
        var name: String = ""
    )
}
