/*
 * Request body for deleting an appointment, naming it by appointment ID, patient ID and phone
 * number, plus the same device and language fields as the city request.
 */
package com.kr.clinics_datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteAppointmentRequestModel(
    @Json(name = "AppointmentId") val appointmentId: Int = 0,
    @Json(name = "PatientId") val patientId: Int = 0,
    @Json(name = "PhoneNumber") val phoneNumber: String = "",
    @Json(name = "DevImei") val devImei: String? = "IMEIofdevice",
    @Json(name = "DevOsName") val devOsName: String? = "Android",
    @Json(name = "DevOsVersion") val devOsVersion: String? = "10",
    @Json(name = "Language") val language: String = "",
)
