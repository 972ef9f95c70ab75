/*
 * Compares LocalDateTime values by calendar date and converts epoch seconds to local time in the
 * device's default zone.
 */
package com.sinch.chat.sdk.ui.util

import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

internal object SinchDateUtils {

    fun isSameDay(firstDate: LocalDateTime, secondDate: LocalDateTime): Boolean {
        return firstDate.year == secondDate.year &&
            firstDate.month == secondDate.month &&
            firstDate.dayOfMonth == secondDate.dayOfMonth
    }

    fun isYesterday(date: LocalDateTime): Boolean {
        // Uses the current clock in the default zone. Any time on the previous date matches, so
        // 23:59 two days back does not.
        val yesterday = LocalDateTime.now().minusDays(1)
        return isSameDay(date, yesterday)
    }

    fun secToLocalDateTime(seconds: Long): LocalDateTime {
        val instant = Instant.ofEpochSecond(seconds)

        return LocalDateTime.ofInstant(
            instant,
            ZoneId.systemDefault(),
        )
    }
}
