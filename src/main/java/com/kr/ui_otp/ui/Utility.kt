/*
 * Formats countdown milliseconds as a two-digit minutes and seconds string.
 */
package com.kr.ui_otp.ui

import java.util.concurrent.TimeUnit

object Utility {

    private val TIME_FORMAT = "%02d:%02d"

    /**
     * Two minutes in milliseconds: 1000 × 60 × 2 = 120000.
     */
    val TIME_COUNTDOWN = 1000L * 60 * 2

    /**
     * For 125000 ms, toMinutes gives 2 and toSeconds gives 125, and 125 % 60 is 5, so the result
     * is "02:05".
     */
    fun formatTime(time: Long): String {
        return String.format(
            TIME_FORMAT,
            TimeUnit.MILLISECONDS.toMinutes(time),
            TimeUnit.MILLISECONDS.toSeconds(time) % 60
        )
    }

}
