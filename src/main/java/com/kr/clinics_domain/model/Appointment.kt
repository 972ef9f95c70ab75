/*
 * Plain domain record of one appointment, with no JSON annotations.
 */
package com.kr.clinics_domain.model

/**
 * Every field has a default, so Appointment() needs no arguments, yet most fields still allow
 * null.
 */
data class Appointment(
    val id: Int? = 0,
    val patientId: Int? = 0,
    val pharmacyName: String? = "",
    val doctorName: String? = "",
    val date: String?="",
    val pharmacyId: Int? = 0,
    val pharmacyCode: String? = null,
    val pharmacyAddress: String?="",
    val latitude: Double? = 0.0,
    val longitude: Double? = 0.0,
    val bookingUpcoming: Boolean = false
)
