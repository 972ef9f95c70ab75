/*
 * Turns date and time strings into display text in English or in Arabic. convertDateFormat and
 * formatTimeRange pick Arabic only for exactly "ar"; formatDateTimeLocalized also takes other
 * cases of it. An input that fails to parse comes back unchanged from convertDateFormat and as ""
 * from the other two.
 */
package com.kr.ui_prescription.wasfaty.validator

import android.util.Log
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Locale

fun convertDateFormat(inputDate: String, lang: String): String? {
    if (inputDate == "0000-00-00") return ""
    val locale = if (lang == "ar") Locale("ar") else Locale.ENGLISH

    // Starts as the input, so a date the parser rejects is returned as it came.
    var formattedDate: String? = inputDate
    try {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val outputFormat = SimpleDateFormat("d MMM yyyy - 'at'", locale)
        val date = inputFormat.parse(inputDate)
        formattedDate = date?.let { outputFormat.format(it) }

        // Localize the "at" marker for Arabic
        if (locale.language == "ar") {
            // The quoted 'at' prints the same in every locale, so it is swapped after formatting.
            formattedDate = formattedDate?.replace("at", "في")
        }

    } catch (e: Exception) {
        e.printStackTrace()
    }
    return formattedDate
}




fun formatTimeRange(timeRange: String?,lang: String): String {
    try {
        if (timeRange.isNullOrBlank()) return ""
        val locale = if (lang == "ar") Locale("ar") else Locale.ENGLISH

        val inputFormat = DateTimeFormatter.ofPattern("HH:mm")
        val outputFormat = DateTimeFormatter.ofPattern("hh:mm a", locale)
        // Dash variants become '-' and spaces vanish: "09:00 – 17:30" becomes "09:00-17:30", then
        // "09:00 AM - 05:30 PM".
        var formattedDate = timeRange
            .replace("\u2013", "-")
            .replace("\u2014", "-")
            .replace("\u2212", "-")
            .replace("\u00A0", " ")
            .replace(" ", "")

        val parts = formattedDate.split("-")
        // "09:00" or "09:00-12:00-15:00" lands in the catch and yields "".
        if (parts.size != 2) {
            throw IllegalArgumentException("Invalid time range format. Got: '$formattedDate'")
        }

        val startTime = LocalTime.parse(parts[0], inputFormat)
        val endTime = LocalTime.parse(parts[1], inputFormat)

        return "${startTime.format(outputFormat)} - ${endTime.format(outputFormat)}"
    } catch (e: Exception) {
        Log.e("TimeFormat", "Error formatting timeRange: ${e.message}")
        return ""
    }
}



fun formatDateTimeLocalized(input: String?, language: String): String {
    return try {
        if (input.isNullOrBlank()) return ""

        val inputFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        val dateTime = LocalDateTime.parse(input, inputFormat)

        // Lowercased, so "AR" picks Arabic too; "2024-03-05 14:05:00" in English gives "05 March
        // 2024 at 02:05 PM".
        val (locale, yearSuffix) = when (language.lowercase()) {
            "ar" -> Locale("ar") to "في"
            else -> Locale.ENGLISH to "at"
        }

        val datePattern = DateTimeFormatter.ofPattern("dd MMMM yyyy", locale)
        val timePattern = DateTimeFormatter.ofPattern("hh:mm a", locale)

        val formatted = "${dateTime.format(datePattern)} $yearSuffix ${dateTime.format(timePattern)}"
        formatted

    } catch (e: Exception) {
        ""
    }
}
