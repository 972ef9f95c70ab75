/*
 * Moshi request body for a pharmacy schedule call, carrying a date, a pharmacy id, a language and
 * device details.
 */
package com.kr.clinics_datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The device fields default to fixed strings unless the caller supplies them, and pharmacyId
 * defaults to 0.
 */
@JsonClass(generateAdapter = true)
data class PharmacyScheduleRequestModel(
    @Json(name = "AppointmentDate") val appointmentDate: String = "",
    @Json(name = "DevImei") val devImei: String? = "IMEIofdevice",
    @Json(name = "DevOsName") val devOsName: String? = "Android",
    @Json(name = "DevOsVersion") val devOsVersion: String? = "10",
    @Json(name = "PharmacyId") val pharmacyId: Int = 0,
    @Json(name = "Language") val language: String = ""
)
