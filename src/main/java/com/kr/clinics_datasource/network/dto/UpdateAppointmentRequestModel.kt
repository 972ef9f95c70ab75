/*
 * Moshi serializes this body to change an appointment's date, naming the appointment and patient
 * by id alongside language and device details.
 */
package com.kr.clinics_datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateAppointmentRequestModel(
    @Json(name = "ApointmentId")
    val appointmentId: Int = 0,
    @Json(name = "PatientId")
    val patientId: Int = 0,
    @Json(name = "AppointmentDate")
    val appointmentDate: String = "",
    @Json(name = "DevImei")
    val devImei: String? = "IMEIofdevice",
    @Json(name = "DevOsName")
    val devOsName: String? = "Android",
    @Json(name = "DevOsVersion")
    val devOsVersion: String? = "10",
    @Json(name = "Language")
    val language: String = "")
