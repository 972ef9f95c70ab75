/*
 * One day's labels and date with a nullable list of appointment entries.
 */
package com.kr.components.slots

import androidx.annotation.Keep

data class SlotsModel(
    val dayNumber: String = "",
    val dayShortName: String = "",
    val dayAppointment: List<DayAppointment>? = null,
    val date : String? = "",
) {
    @Keep
    data class DayAppointment(
        val timeFrom: String? = "",
        val timeTo: String? = "",
        val code: String? = "",
        val active: Boolean? = null
    )


}
