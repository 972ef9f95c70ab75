/*
 * Holds a message string and an integer status code, read by Moshi from Message and StatusCode.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeletedAppointmentResponseModle(
    @Json(name = "Message")
    val message: String = "",
    @Json(name = "StatusCode")
    val statusCode: Int = 0
)
