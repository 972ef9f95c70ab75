/*
 * Holds the seven values that Moshi reads and writes, each mapped by @Json to a capitalized wire
 * name and defaulted to 0 or an empty string so that any one may be absent.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteAppointmentRequestModel(
    @Json(name = "AppointmentId")
    var appointmentId: Int = 0,
    @Json(name = "DevImei")
    val devImei: String = "",
    @Json(name = "DevOsName")
    val devOsName: String = "",
    @Json(name = "DevOsVersion")
    val devOsVersion: String = "",
    @Json(name = "Language")
    val languageId: String = "",
    @Json(name = "PatientId")
    var patientId: Int = 0,
    @Json(name = "PhoneNumber")
    val phoneNumber: String = ""
)
