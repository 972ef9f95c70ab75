/*
 * Request body holding one shipping city, empty unless a value is given.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SimilarToInvalidProductRequestModel(
    @Json(name="shippingCity")
    val shippingCity: String = ""
)
