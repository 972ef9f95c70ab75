/*
 * Cart-update request body; qty serializes as "quantity" and defaults to 1.
 */
package com.kr.cart_datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateCartItemRequestModel(
    @Json(name = "quantity") val qty: Int = 1
)
