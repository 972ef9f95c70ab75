/*
 * Result of a gift-card-to-wallet transfer call; absent fields default to false and empty.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransferGiftCardToWalletResponse(
    @Json(name = "status") val status: Boolean = false,
    @Json(name = "message") val message: String = "",
)
