/*
 * Picks one cycle record from a nullable list based on today's date. The first function returns
 * the first entry whose parsed new-cycle start falls in the current month and year. The second
 * prefers this month's cycle while its period start is still ahead, and otherwise returns the
 * earliest cycle starting next month or later.
 */
package com.kr.menstrual.ui.component

import com.kr.menstrual.ui.DateParse
import com.kr.profile_domain.model.GetMensturalCycleResponseModel
import java.time.LocalDate

fun getCycleForCurrentMonth(datesList: List<GetMensturalCycleResponseModel.Dates?>?): GetMensturalCycleResponseModel.Dates? {
    val currentMonth = LocalDate.now().monthValue
    val currentYear = LocalDate.now().year
    // A null or empty list yields null, and entries that are null or lack a start date never
    // match.
    if (datesList.isNullOrEmpty()) return null
    return datesList.firstOrNull { item ->
        val rawDate = item?.newMenstrualCycleStartDate
        val parsedDate = rawDate?.let { DateParse(it) }
        parsedDate?.let { parsed ->
            parsed.monthValue == currentMonth && parsed.year == currentYear
        } ?: false
    }
}

fun getNextCycleAfterCurrentMonth(datesList: List<GetMensturalCycleResponseModel.Dates?>?): GetMensturalCycleResponseModel.Dates? {
    val today = LocalDate.now()
    val firstDayOfNextMonth = today
        .withDayOfMonth(1)
        .plusMonths(1)
    if (datesList.isNullOrEmpty()) return null

    // Keeps only non-null entries where both dates parse, bundling the item with its start and
    // period dates.
    val validDates = datesList.mapNotNull { item ->
        val parsedStart = item?.newMenstrualCycleStartDate?.let { DateParse(it) }
        val parsedPeriod = item?.periodStartOn?.let { DateParse(it) }

        if (item != null && parsedStart != null && parsedPeriod != null) {
            Triple(item, parsedStart, parsedPeriod)
        } else null
    }

    // The current month's cycle is returned while its period has not started yet
    validDates.firstOrNull {
        it.second.month == today.month && it.second.year == today.year
    }?.let { triple ->
        if (today.isBefore(triple.third)) {
            return triple.first
        }
    }

    // The cutoff means on or after the first of next month, so on 15 March a 1 April start
    // qualifies and 31 March does not; the earliest qualifying start wins.
    return validDates
        .filter { it.second.isAfter(firstDayOfNextMonth.minusDays(1)) }
        .minByOrNull { it.second }
        ?.first
}
