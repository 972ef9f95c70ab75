/*
 * Request body holding a single product SKU, written as JSON key sku.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WishListToggelRequest(
    @Json(name = "sku") val productSku: String
)
