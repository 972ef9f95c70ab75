package com.sinch.chat.sdk.ui.util

import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

internal object DateUtils {

    /**
     * Check if two dates equal is the same day.
     */
    fun isSameDay(firstDate: LocalDateTime, secondDate: LocalDateTime) =
        (firstDate.year == secondDate.year
                && firstDate.month == secondDate.month
                && firstDate.dayOfMonth == secondDate.dayOfMonth)

    /**
     * Check if the given date equals yesterday.
     */
    fun isYesterday(date: LocalDateTime): Boolean {
        // Uses the device clock and zone, so the answer flips at local midnight.
        val yesterday = LocalDateTime.now().minusDays(1)
        // Fields are compared so the time of day is ignored.
        return date.year == yesterday.year && date.month == yesterday.month && date.dayOfMonth == yesterday.dayOfMonth
    }

    /**
     * Convert seconds to date time in the system's zone
     */
    fun secToLocalDateTime(seconds: Long): LocalDateTime = LocalDateTime.ofInstant(Instant.ofEpochSecond(seconds), ZoneId.systemDefault())
}
