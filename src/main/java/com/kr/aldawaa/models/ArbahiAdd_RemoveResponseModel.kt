/*
 * Response with a nullable succeeded flag and transaction_id; keys absent from the JSON default to
 * false and an empty string.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArbahiAdd_RemoveResponseModel(
    @Json(name = "succeeded")
    var succeeded: Boolean? = false,
    @Json(name = "transaction_id")
    var transaction_id: String? = "",
)
