/*
 * Holds the fields of an appointment request for Moshi, mapping each property to its capitalised
 * JSON key; every field defaults to an empty string or zero, so any key may be absent when
 * decoding.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SaveAppointmentRequestModel(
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
    @Json(name = "Notes")
    val notes: String = "",
    @Json(name = "PharmacyId")
    val pharmacyId: Int = 0,
    @Json(name = "PhoneNumber")
    val phoneNumber: String = ""
)
