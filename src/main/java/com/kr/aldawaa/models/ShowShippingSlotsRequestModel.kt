/*
 * Request body carrying one shipping city, which defaults to an empty string.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShowShippingSlotsRequestModel(
        @Json(name = "shippingCity") val shippingCity: String = ""
)
