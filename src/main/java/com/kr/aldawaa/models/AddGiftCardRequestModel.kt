/*
 * Request body holding a list of gift card strings, serialized under the giftCardAccountData and
 * gift_cards keys, empty by default.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json

data class AddGiftCardRequestModel(
    @Json(name = "giftCardAccountData")
    val giftCardAccountData: GiftCardAccountData = GiftCardAccountData()
) {
    data class GiftCardAccountData(
        @Json(name = "gift_cards")
        var giftCards: List<String> = ArrayList()
    )
}
