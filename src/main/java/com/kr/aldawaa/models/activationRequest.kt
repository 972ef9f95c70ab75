/*
 * Moshi body that sets an account's activation status for one customer id.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class activationRequest(
    @Json(name = "status")
    val status: Boolean,
    @Json(name = "customer_id")
    val customerId: String
)
