/*
 * Turns the slot response into the domain model by grouping slots per store and date. It derives
 * each day's name and day-of-month number from its "yyyy-MM-dd" date through the two helpers
 * below.
 */
@file:JvmName("PrescriptionsSlotsResponseModelKt")

package com.kr.prescription_datasource.network.dto

import com.kr.core.Constants
import com.kr.prescription_domain.CustomPrescriptionModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun PrescriptionsSlotsResponseModel.toSlotsModel(): CustomPrescriptionModel {

    // Group slots by (storeCode, date), keeping the response order
    val grouped = this.response.groupBy { it.storeCode to it.date }

    // Each (storeCode, date) group becomes one day entry, and groupBy keeps the order in which
    // keys first appear. The store code is not copied into the day, so slots (S1, 2026-04-11),
    // (S1, 2026-04-11) and (S2, 2026-04-11) give two days that share the same date.
    val daysDetailsList = grouped.map { (key, slotsForDate) ->
        val dayName = getDayNameFromDate(key.second)
        CustomPrescriptionModel.DaysDetailsList(
            dayName = dayName,
            dayNumber = getDayNumberFromDate(key.second).toString(),
            date = key.second,
            schedules = slotsForDate.map { slot ->
                CustomPrescriptionModel.DaysDetailsList.TimesDetail(
                    from = slot.from,
                    to = slot.to,
                    max = slot.max
                )
            }
        )
    }

    return CustomPrescriptionModel(
        daysList = daysDetailsList
    )
}

// ✅ Converts date string to a short day name in the current language, e.g. "2026-04-11" → "Sat" (EN)
fun getDayNameFromDate(dateString: String): String {
    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    // A date that does not match the pattern, including an empty one, makes parse throw
    // ParseException.
    val date: Date? = sdf.parse(dateString)
    // Only a CURRENT_LANG of "ar" selects Arabic day names; any other value falls back to English.
    val outputFormat = if (Constants.CURRENT_LANG == "ar") SimpleDateFormat("EEE", Locale("ar")) else SimpleDateFormat("EEE", Locale.ENGLISH)
    return outputFormat.format(date!!)
}

// ✅ Converts date string to day of month number, e.g. "2026-04-11" → 11
fun getDayNumberFromDate(dateString: String): Int {
    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    val date: Date? = sdf.parse(dateString)
    // The Calendar and the parser both use the default time zone, so the parsed midnight keeps its
    // calendar day.
    val calendar = Calendar.getInstance()
    calendar.time = date!!
    return calendar.get(Calendar.DAY_OF_MONTH)
}
