/*
 * Holds a wallet balance as text, which defaults to "0" when the key is absent.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WalletBalance(
    @Json(name = "balance")
    val balance: String = "0"
)
