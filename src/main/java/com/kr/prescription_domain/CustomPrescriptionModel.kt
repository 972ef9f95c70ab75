/*
 * Nests a list of days, each with name, number and date strings and its own list of from/to/max
 * entries.
 */
package com.kr.prescription_domain

data class CustomPrescriptionModel(
    val daysList: List<DaysDetailsList> = emptyList(),
) {
    data class DaysDetailsList(
        val dayName: String,
        val dayNumber: String,
        val date: String,
        val schedules: List<TimesDetail>,
    ) {
        data class TimesDetail(
            val from: String,
            val to: String,
            val max: String,
        )
    }
}
