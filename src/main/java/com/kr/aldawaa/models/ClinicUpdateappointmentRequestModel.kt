/*
 * Request body whose Kotlin properties map to the capitalised JSON keys given in @Json. Any key
 * missing from the JSON falls back to 0 or an empty string through the generated adapter.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClinicUpdateappointmentRequestModel(
    @Json(name = "ApointmentId")
    val apointmentId: Int = 0,
    @Json(name = "AppointmentDate")
    val appointmentDate: String = "",
    @Json(name = "DevImei")
    val devImei: String = "",
    @Json(name = "DevOsName")
    val devOsName: String = "",
    @Json(name = "DevOsVersion")
    val devOsVersion: String = "",
    @Json(name = "Language")
    val language: String = "",
    @Json(name = "PatientId")
    val patientId: Int = 0
)
