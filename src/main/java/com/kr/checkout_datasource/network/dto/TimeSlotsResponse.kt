package com.kr.checkout_datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Days and periods are nullable lists of nullable items, and absent keys parse as null.
 */
@JsonClass(generateAdapter = true)
data class TimeSlotsResponse(
    @Json(name = "days")
    val days: List<Day?>? = null
) {
    @JsonClass(generateAdapter = true)
    data class Day(
        @Json(name = "date")
        val date: String? = null,
        @Json(name = "day")
        val day: String? = null,
        @Json(name = "periods")
        val periods: List<Period?>? = null
    ) {
        /**
         * Start, end and date stay raw strings, and active is null when omitted.
         */
        @JsonClass(generateAdapter = true)
        data class Period(
            @Json(name = "code")
            val code: String? = null,
            @Json(name = "end")
            val end: String? = null,
            @Json(name = "start")
            val start: String? = null,
            @Json(name = "active")
            val active: Boolean? = null
        )
    }
}
