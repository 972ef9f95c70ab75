/*
 * Decodes delivery days and their periods from JSON, then flattens them into domain TimeSlots.
 * toSlotsModel maps each day and hands its "dd/MM/yyyy" date to the two helpers below, which turn
 * it into a day-of-month number and a short weekday name. Constants.CURRENT_LANG is read on every
 * call, so the weekday language follows its value at mapping time.
 */
package com.kr.checkout_datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.kr.checkout_domain.model.TimeSlots
import com.kr.core.Constants
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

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

/**
 * Returns null when days is absent. If a date is null or unparsable, the helper throws and
 * runCatching turns that field into "", so the list is still built. For example, a day of "09"
 * gives dayNumber "9".
 */
fun TimeSlotsResponse.toSlotsModel(): List<TimeSlots>? {
    return this.days?.map { day ->

        TimeSlots(
            dayNumber = runCatching { getDayNumberFromDate(day?.date).toString() }.getOrDefault(""),
            dayShortName = runCatching { getDayNameFromDate(day?.date) }.getOrDefault(""),
            dayAppointment = day?.periods?.map {
                // Periods are copied one for one, keeping their order and nulls.
                TimeSlots.DayAppointment(
                    timeFrom = it?.start,
                    timeTo = it?.end,
                    code = it?.code,
                    active = it?.active
                )
            },
            date = day?.date
        )
    }
}

/**
 * Parses with a fixed English pattern and formats the "EEE" weekday abbreviation in Arabic only
 * when the language is "ar", otherwise in English, such as "Mon".
 */
fun getDayNameFromDate(dateString: String?): String {
    val inputDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
    val date = inputDateFormat.parse(dateString)

    val dayFormat = if (Constants.CURRENT_LANG == "ar") {
        SimpleDateFormat("EEE", Locale("ar"))
    } else {
        SimpleDateFormat("EEE", Locale.ENGLISH)
    }

    return dayFormat.format(date)
}

/**
 * SimpleDateFormat parses leniently by default, so "32/01/…" rolls over to the first of the next
 * month and returns 1 rather than throwing.
 */
fun getDayNumberFromDate(dateString: String?): Int {
    val inputDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
    val date = inputDateFormat.parse(dateString)
    val calendar = Calendar.getInstance()
    calendar.time = date
    return calendar.get(Calendar.DAY_OF_MONTH) // Gets the day number (1-31)
}
