package com.kr.checkout_datasource.network.dto

import com.kr.checkout_domain.model.TimeSlots
import com.kr.core.Constants
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Yields null when days is null; otherwise one TimeSlots per entry, keeping the response order.
 */
fun TimeSlotsResponse.toSlotsModel(): List<TimeSlots>? {
    return this.days?.map { day ->

        TimeSlots(
            day = getDayNumberFromDate(day?.date).toString(),
            dayName = getDayNameFromDate(day?.date),
            list = day?.periods?.map {
                TimeSlots.DayAppointment(
                    slotStart = it?.start,
                    slotEnd = it?.end,
                    slotCode = it?.code,
                    isActive = it?.active
                )
            },
            dateStamp = day?.date
        )
    }
}

/**
 * Short weekday name, in Arabic only when Constants.CURRENT_LANG is exactly "ar", otherwise
 * English.
 */
fun getDayNameFromDate(dateString: String?): String {
    val inputDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
    // Input must be dd/MM/yyyy; null or unparseable text throws instead of returning null.
    val date = inputDateFormat.parse(dateString)

    val dayFormat = if (Constants.CURRENT_LANG == "ar") {
        SimpleDateFormat("EEE", Locale("ar"))
    } else {
        SimpleDateFormat("EEE", Locale.ENGLISH)
    }

    return dayFormat.format(date)
}

fun getDayNumberFromDate(dateString: String?): Int {
    val inputDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
    val date = inputDateFormat.parse(dateString)
    // Calendar and the parser both use the default time zone, so the day of month matches the
    // input.
    val calendar = Calendar.getInstance()
    calendar.time = date
    return calendar.get(Calendar.DAY_OF_MONTH) // Gets the day number (1-31)
}
