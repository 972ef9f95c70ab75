/*
 * Holds the items_qty count as a Double, zero when absent.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TotalCountResponse(
    @Json(name = "items_qty")
    val itemsQty: Double = 0.0,
)
