/*
 * Request body carrying an incremental id and a checkout id, each defaulting to an empty string.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfirmPaymentRequestModel(
    @Json(name = "incremental_id") var incrementalId: String? = "",
    @Json(name = "checkout_id") var checkOutId: String? = ""
)
