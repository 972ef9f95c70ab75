/*
 * Holds one JSON code value, which defaults to an empty string when absent.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransferGiftCardToWalletModels(
  @Json(name = "code")  val code:String= ""  )
