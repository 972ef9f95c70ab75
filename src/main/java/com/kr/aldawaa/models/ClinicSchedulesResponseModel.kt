/*
 * Moshi-generated adapters parse the clinic schedule JSON (message, status code and a list of
 * available time slots), and any missing key falls back to the default shown.
 */
package com.kr.aldawaa.models

import android.graphics.Color
import com.kr.aldawaa.R
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClinicSchedulesResponseModel(
    @Json(name = "AvaliableTime") val avaliableTime: List<AvaliableTime> = listOf(),
    @Json(name = "Message") val message: String = "",
    @Json(name = "StatusCode") val statusCode: Int = 0
) {
    @JsonClass(generateAdapter = true)
    data class AvaliableTime(
        @Json(name = "DateTime") val dateTime: String = "",
        @Json(name = "Time") val time: String = "",
        @Transient
        var textColor: Int = Color.GRAY,
        @Transient
        var bgColor: Int = R.drawable.white_btn
    )
}
