/*
 * Moshi-parsed single appointment row, which toAppointmentList copies field by field into the
 * domain Appointment.
 */
package com.kr.clinics_datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Missing keys default to zero or an empty string, so a row without coordinates gets latitude and
 * longitude 0.0 instead of failing to parse.
 */
@JsonClass(generateAdapter = true)
data class AppointmentResponseModel(
    @Json(name = "Id")
    val id: Int = 0,
    @Json(name = "PatientId")
    val patientId: Int = 0,
    @Json(name = "PharmacyName")
    val pharmacyName: String = "",
    @Json(name = "DoctorName")
    val doctorName: String = "",
    @Json(name = "Date")
    val date: String = "",
    @Json(name = "PharmacyId")
    val pharmacyId: Int = 0,
    @Json(name = "PharmacyCode")
    val pharmacyCode: String = "",
    @Json(name = "PharmacyAddress")
    val pharmacyAddress: String = "",
    @Json(name = "Latitude")
    val latitude: Double = 0.0,
    @Json(name = "Longitude")
    val longitude: Double = 0.0
)
