/*
 * Carries a gift card's name and number as a request body. By default Moshi omits whichever field
 * is null.
 */
package com.kr.profile_datasource.network.dto.giftcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddGiftCardRequest(@Json(name = "giftCardName")
                              val giftCardName: String? = null,
                              @Json(name = "giftCardNumber")
                              val giftCardNumber: String? = null)
