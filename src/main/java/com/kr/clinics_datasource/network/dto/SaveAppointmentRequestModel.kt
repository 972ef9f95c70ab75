/*
 * Moshi serializes this body to book an appointment at a pharmacy, carrying the chosen date,
 * schedule id, notes, phone number, language and device details.
 */
package com.kr.clinics_datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SaveAppointmentRequestModel(
    @Json(name = "AppointmentDate")
    val appointmentDate: String = "",
    @Json(name = "Notes")
    val notes: String = "",
    @Json(name = "PharmacyId")
    val pharmacyId: Int? = 0,
    @Json(name = "PhoneNumber")
    val phoneNumber: String = "",
    @Json(name = "DevImei")
    val devImei: String? = "IMEIofdevice",
    @Json(name = "DevOsName")
    val devOsName: String? = "Android",
    @Json(name = "DevOsVersion")
    val devOsVersion: String? = "10",
    @Json(name = "Language")
    val language: String = "",
    @Json(name = "ScheduleId")
    val scheduleId: Int = 0)
