/*
 * Holds an order list's total count, read from total_count, defaulting to zero.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrdersListModelTest(

	@Json(name="total_count")
	val totalCount: Int = 0
)
