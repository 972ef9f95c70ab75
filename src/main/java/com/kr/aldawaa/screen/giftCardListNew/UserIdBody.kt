/*
 * Holds the customer id that is serialized as the "customerId" JSON field.
 */
package com.kr.aldawaa.screen.giftCardListNew

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserIdBody(
    @Json(name = "customerId") var customerId: String = ""
)
