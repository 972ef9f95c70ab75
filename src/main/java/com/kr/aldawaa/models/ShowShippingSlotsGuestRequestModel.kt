/*
 * Holds a cart id and shipping city for JSON with a Moshi-generated adapter; both default to empty
 * strings.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShowShippingSlotsGuestRequestModel(
    @Json(name = "cartId")
    val cartId: String = "",

    @Json(name = "shippingCity")
    val shippingCity: String = ""
)
