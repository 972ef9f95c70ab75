/*
 * Holds an order total count read from the total_count JSON field, defaulting to 0.
 */
package com.kr.aldawaa.screen.orderslist

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ModelOrderTest(
    @Json(name = "total_count")
    var totalCount: Int = 0
)
