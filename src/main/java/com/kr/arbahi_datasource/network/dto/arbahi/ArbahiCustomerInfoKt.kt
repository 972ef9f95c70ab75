/*
 * Maps the decoded customer record to the domain model, copying every field unchanged except
 * joinDate, which is turned into a month-year string. The date helpers return an empty string, not
 * an exception, when input is null, empty or unparsable.
 */
@file:JvmName("ArbahiCustomerInfoKt")

package com.kr.arbahi_datasource.network.dto.arbahi

import com.kr.arbahi_domain.arbahi.ArbahiCustomerInfoModel

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * joinDate goes through showDateAndMonth, so 2024-03-15T10:20:30 reaches the model as 03-2024, or
 * as an empty string if no pattern parses.
 */
fun ArbahiCustomerInfo.toResponse(): ArbahiCustomerInfoModel = ArbahiCustomerInfoModel(
    accrualFactor = accrualFactor,
    birthDate = birthDate,
    email = email,
    fullName = fullName,
    gender = gender,
    joinDate = showDateAndMonth(joinDate),
    loyId = loyId,
    message = message,
    mobile = mobile,
    mobileCountry = mobileCountry,
    pointsBalance = pointsBalance,
    pointsBalanceAmount = pointsBalanceAmount,
    pointsBalanceAmountCurrency = pointsBalanceAmountCurrency,
    pointsExpireSoon = pointsExpireSoon,
    pointsExpireSoonDays = pointsExpireSoonDays,
    preferredLanguage = preferredLanguage,
    profile = profile,
    profileUpdated = profileUpdated,
    redemptionFactor = redemptionFactor,
    statusCode = statusCode,
    success = success,
    tier = tier
)

fun showDateAndMonthSingle(dateTimeString: String?): String {
    val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSS", Locale.US)
    val outputFormat = SimpleDateFormat("MM-yyyy", Locale.US)

    // Only one pattern is tried here, so any parse error or null result gives an empty string.
    return if (!dateTimeString.isNullOrEmpty()) {
        try {
            val formattedDateTime = inputFormat.parse(dateTimeString)?.let { outputFormat.format(it) }
            formattedDateTime ?: ""
        } catch (throwable: Exception) {
            ""
        }
    } else {
        ""
    }
}

fun showDateAndMonth(dateTimeString: String?): String {
    val dateFormats = listOf(
        "yyyy-MM-dd'T'HH:mm:ss.SSSSSSS",  // For strings with seven fractional second digits
        "yyyy-MM-dd'T'HH:mm:ss.SSS",      // For strings with three fractional second digits
        "yyyy-MM-dd'T'HH:mm:ss"           // Fallback for no fractional seconds
    )
    val outputFormat = SimpleDateFormat("MM-yyyy", Locale.US)

    return if (!dateTimeString.isNullOrEmpty()) {
        // The patterns are tried in order and the first that parses wins. parse(String) may stop
        // before the end of the text, so trailing characters after a match are not rejected.
        for (format in dateFormats) {
            try {
                val inputFormat = SimpleDateFormat(format, Locale.US)
                inputFormat.isLenient = false
                val parsedDate = inputFormat.parse(dateTimeString)
                // A null parse result moves on to the next pattern and is not formatted.
                return outputFormat.format(parsedDate ?: continue)
            } catch (throwable: Exception) {
                continue
            }
        }
        ""
    } else {
        ""
    }
}


private fun convertAndRound(input: String?): String {
    val inputString = input ?: return ""
    // Rounds numeric text to the nearest whole number, so 2.5 becomes 3. Empty or non-numeric text
    // is returned as it is.
    return try {
        if (inputString.isNotEmpty()) {
            val doubleValue = inputString.toDouble()
            val roundedValue = Math.round(doubleValue).toInt()
            roundedValue.toString()
        }else{
            inputString
        }
    } catch (e: NumberFormatException) {
        inputString
    }
}
