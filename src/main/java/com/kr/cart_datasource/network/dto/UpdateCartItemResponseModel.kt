/*
 * Result of a cart-entry quantity update; each field has a default, so absent JSON keys give an
 * empty entry, zero counts or an empty status.
 */
package com.kr.cart_datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateCartItemResponseModel(
    @Json(name = "entry") val entry: GetCartDetailsResponse.Entry = GetCartDetailsResponse.Entry(),
    @Json(name = "quantity") val quantity: Int = 0,
    @Json(name = "quantityAdded") val quantityAdded: Int = 0,
    @Json(name = "statusCode") val statusCode: String = ""
)
