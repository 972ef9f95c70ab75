/*
 * Builds calendar data for the twelve months starting at the current one. getMonthsOfYear moves
 * one Calendar forward a month at a time and asks getDaysWithWeek for each month's day entries,
 * which start at today in the current month. setClinicsFormat turns a T-separated date-time string
 * into a space-separated one.
 */
package com.kr.components.util

import android.util.Log
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.TextStyle
import java.time.temporal.ChronoUnit
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

fun getMonthsOfYear(): ArrayList<Date> {
    val cal = Calendar.getInstance()
    val monthList = ArrayList<Date>()
    val arrayList = ArrayList<Date>()
    val monthNameFormat = SimpleDateFormat("MMMM", Locale.getDefault())
    val yearNameFormat = SimpleDateFormat("yyyy", Locale.ENGLISH)
    val smallmonthNameFormat = SimpleDateFormat("MMM", Locale.getDefault())
    for (i in 1..12) {
        // The first pass keeps the current month, so the twelve passes cover it and the next
        // eleven. If the current month is 11, the months run 11, 12, then 1 through 10, with
        // Calendar rolling the year forward.
        if (i == 1)
            cal.add(Calendar.MONTH, 0)
        else
            cal.add(Calendar.MONTH, 1)
        // Calendar.MONTH is zero-based, so adding one gives the 1 to 12 value that LocalDate.of
        // expects.
        val month = cal.get(Calendar.MONTH) + 1
        var da = ""
        da += yearNameFormat.format(cal.time)
        val daysWithWeek = getDaysWithWeek(year = Integer.parseInt(da), month)
        val monthName = monthNameFormat.format(cal.time)
        val year = Integer.parseInt(yearNameFormat.format(cal.time))
        val monthNameSmall = smallmonthNameFormat.format(cal.time)

        val date = Date(i - 1, monthName, monthNameSmall, year, month, daysWithWeek)
        monthList.add(date)
    }
    for (date in monthList) {
        Log.e("daysss", date.toString())
    }
    return monthList
}

fun getDaysWithWeek(year: Int, month: Int): ArrayList<Day> {
    val startDate = LocalDate.of(year, month, 1)
    val endDate = startDate.withDayOfMonth(startDate.lengthOfMonth())

    val daysList = ArrayList<Day>()

    val today = LocalDate.now()
    val currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1
    val currentYear = Calendar.getInstance().get(Calendar.YEAR)

    // For the current month, list only the days from today onwards
    var currentDate = if (month == currentMonth && year == currentYear) today else startDate

    // The loop includes the last day, and lengthOfMonth accounts for leap years. Starting at day
    // 28 of a 30-day month yields three entries: 28, 29 and 30.
    while (!currentDate.isAfter(endDate)) {
            val dayNumber = currentDate.dayOfMonth
            val dayName =
                currentDate.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault())

            val day = Day(dayName, dayNumber)
            daysList.add(day)

            currentDate = currentDate.plus(1, ChronoUnit.DAYS)
    }

    return daysList
}

fun setClinicsFormat(availableDateTime: String): String {
    // Every T is replaced with a space, not just the separator, so "yyyy-MM-ddTHH:mm" becomes
    // "yyyy-MM-dd HH:mm".
    val formattedDate = availableDateTime.replace("[T]".toRegex(), " ")
    Log.v("dateTime",formattedDate)
    return formattedDate
}
