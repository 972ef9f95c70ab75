/*
 * Stateless helpers for clock offsets, whitespace splitting, multipart file parts for uploads such
 * as uploadMedia, folding non-ASCII digits to ASCII, and display dates.
 */
package com.kr.core

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Returns a timestamp, not a string; the formatted date only goes to the log. The result is now in
 * epoch millis plus minutesTime * 60 * 1000, so 5 adds 300000.
 */
fun convertMinutesTimeToHHMMString(minutesTime: Long): Long {
    val simpleDateFormat = SimpleDateFormat("dd-MM-yyyy HH:mm:s", Locale.US)
    val currentTime = System.currentTimeMillis()
    val tokenTime = minutesTime * 60 * 1000
    val resultTime = (currentTime + tokenTime)
    val result = simpleDateFormat.format(Date(resultTime))
    Logger(
        "convert",
        true
    ).log(" now in timeStamp: $currentTime , token millis $tokenTime ,result in timeStamp: $resultTime , reult in date: $result")
    return resultTime
}

/**
 * Works in seconds, not millis: it returns the current epoch second plus second, so 90 adds 90,
 * and the formatted text is only logged.
 */
fun convertSecondsTimeToHHMMString(second: Long): Long {
    val simpleDateFormat = SimpleDateFormat("dd-MM-yyyy HH:mm:s", Locale.US)
    val currentTime = System.currentTimeMillis() / 1000
    val tokenTime = second // in second
    val resultTime = currentTime + tokenTime
    val result = simpleDateFormat.format(Date(resultTime))
    Logger(
        "convert",
        true
    ).log(" now in timeStamp: $currentTime ,result in timeStamp: $resultTime , reult in date: $result")
    return resultTime
}

/**
 * Splits on runs of whitespace, and the filter drops the empty token that a leading space leaves,
 * so "  a b" gives [a, b]. Null gives an empty list.
 */
fun splitStringBySpace(str: String?): List<String> {
    return str?.split("\\s+".toRegex())?.filter { it.isNotEmpty() } ?: emptyList()
}

/**
 * Uses file.name as the filename. An unparseable mimeType gives a null media type rather than an
 * exception.
 */
fun prepareFilePart(
    partName: String,
    file: File,
    mimeType: String
): MultipartBody.Part {
    // Create a request body with the file
    val requestFile = file.asRequestBody(mimeType.toMediaTypeOrNull())
    // Create the multipart body part
    return MultipartBody.Part.createFormData(partName, file.name, requestFile)
}


/**
 * Null or empty input returns empty text. Unicode digits outside 0-9 become their ASCII value, so
 * an Arabic-Indic three becomes 3, and all other chars are kept as they are.
 */
fun replaceNonstandardDigits(input: String?): String {
    if (input.isNullOrEmpty()) return input ?: ""

    val sb = StringBuilder()

    for (i in input.indices) {
        val ch = input[i]

        if (isNonstandardDigit(ch)) {
            val ascii = Character.getNumericValue(ch)
            if (ascii >= 0) {
                sb.append(ascii)
            }
        } else {
            sb.append(ch)
        }
    }

    return sb.toString()
}

private fun isNonstandardDigit(ch: Char): Boolean {
    return Character.isDigit(ch) && ch !in '0'..'9'
}

/**
 * Rewrites a yyyy-MM-ddTHH:mm:ss timestamp as day, full month name and year. Month names are
 * Arabic when lang is ar and English otherwise, and text that fails to parse comes back unchanged.
 */
fun convertDateFormat(inputDate: String, lang: String): String? {
    val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
   val locale = if (lang == "ar"){
        Locale("ar")
    }else{
        Locale.ENGLISH
    }
    val outputFormat = SimpleDateFormat("d MMMM yyyy", locale)

    return try {
        val date = inputFormat.parse(inputDate)
        date?.let { outputFormat.format(it) }  // Return formatted date
    } catch (e: Exception) {
        e.printStackTrace()
        inputDate  // Return the input unchanged
    }
}
