/*
 * Moshi-decoded reply to a gift card redeem-cancel call; each field is a nullable string that is
 * null when its key is absent.
 */
package com.kr.profile_datasource.network.dto.giftcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GiftCardRedeemCancelResponse(
    @Json(name = "message")
    val message: String? = null,
    @Json(name = "status")
    val status: String? = null,
    @Json(name = "transactionId")
    val transactionId: String? = null
)
