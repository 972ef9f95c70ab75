/*
 * Holds a checkout id and a result string, both defaulting to empty.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json

data class HyperpayResult(
    @Json(name = "checkout_id") val checkoutId: String = "",
    @Json(name = "result") val result: String = "",
)
