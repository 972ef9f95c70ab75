/*
 * Holds one day's number, short name and at most one from-to time range, all as strings.
 */
package com.kr.components.slots

import androidx.annotation.Keep

@Keep
data class SelectedSlotsModel(
    val dayNumber: String = "",
    val dayShortName: String = "",
    val dayAppointment: SelectedAppointment? = null
) {
    @Keep
    data class SelectedAppointment(
        val timeFrom: String = "",
        val timeTo: String = ""
    )


}
