/*
 * Groups the pharmacy, date_time and customerDetails strings into one immutable value.
 */
package com.kr.ui_clinics.ui.add_appointment

data class ConfirmData(
    val pharmacy: String,
    val date_time: String,
    val customerDetails: String

)
