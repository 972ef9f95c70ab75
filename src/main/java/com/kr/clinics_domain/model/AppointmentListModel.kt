/*
 * Wraps a list of Appointment with a message and counts.
 */
package com.kr.clinics_domain.model

/**
 * resultList is a reassignable var that defaults to an empty list.
 */
data class AppointmentListModel(
    var resultList: List<Appointment> = listOf(),
    val message: String? = "",
    val statusCode: Int?=0,
    val totalCount: Int? = 0
)
