/*
 * Holds an optional start and end date and derives the whole days between them.
 */
package com.kr.components.calendar.highlightCalendar

import java.time.LocalDate
import java.time.temporal.ChronoUnit
import kotlin.LazyThreadSafetyMode

data class DateSelection(
    val startDate: LocalDate? = null,
    var endDate: LocalDate? = null) {

    /**
     * Computed once on first read with no locking and then cached, so later changes to endDate
     * leave it as is; null if either date is null, negative if end precedes start.
     */
    val daysBetween by lazy(LazyThreadSafetyMode.NONE) {
        startDate?.let { startDate ->
            endDate?.let { endDate ->
                ChronoUnit.DAYS.between(startDate, endDate)
            }
        }
    }
}
