/*
 * Holds a gift card balance, defaulting to -1.0 when none is supplied.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json

data class CheckGiftCardBalanceResponseModel(
    @Json(name = "gift_card_balance")
    val giftCardBalance: Double = -1.0
)
