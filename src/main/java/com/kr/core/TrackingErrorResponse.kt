/*
 * Models a tracking error body as an optional error holding a nullable code and message.
 */
package com.kr.core

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the JSON adapter for this class.
 */
@JsonClass(generateAdapter = true)
data class TrackingErrorResponse(
    @SerializedName("error")
    var error: ErrorDetails? = null
) {
    data class ErrorDetails(
        @SerializedName("details")
        val code: Int? = null,
        @SerializedName("message")
        val message: String? = null
    )
}
