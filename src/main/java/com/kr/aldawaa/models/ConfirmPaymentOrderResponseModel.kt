/*
 * Holds a nullable, mutable status and message, both defaulting to empty strings.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfirmPaymentOrderResponseModel(

    @Json(name = "status")
    var status: String? = "",

    @Json(name = "message")
    var message: String? = ""
)
