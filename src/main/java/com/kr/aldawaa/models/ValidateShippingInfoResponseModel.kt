/*
 * Defines the shipping-validation response as a count plus a list of invalid cart items, with
 * every field defaulted so absent JSON keys still yield a value.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidateShippingInfoResponseModel(
    val count: Int = 0,
    val invalid: List<Invalid> = emptyList()
){
    @JsonClass(generateAdapter = true)
    data class Invalid(
        @Json(name = "cart_item_id") val cartItemId: String = "",
        val name: String = "",
        val sku: String = "",
        @Json(name = "image") val img: String = "",
        val price: Double = 0.0
    )
}
