/*
 * Holds a day's number, short name and date with a nullable list of appointments, each with
 * all-nullable fields.
 */
package com.kr.checkout_domain.model

data class TimeSlots(
    val dayNumber: String= "",
    val dayShortName: String= "",
    val dayAppointment: List<DayAppointment>?= null,
    val date: String?= ""
){
    data class DayAppointment(
        val timeFrom: String?= "",
        val timeTo: String?= "",
        val code: String?= "",
        val active: Boolean?= null
    )
}
