/*
 * Moshi request body asking for a phone number's upcoming or past appointments, along with device
 * and language details sent under capitalized keys.
 */
package com.kr.clinics_datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The device fields default to fixed literals unless the caller passes its own values.
 */
@JsonClass(generateAdapter = true)
data class AppointmentRequestModel(
    @Json(name = "IsUpcoming")
    val isUpcoming: Boolean = true,
    @Json(name = "PhoneNumber")
    val phoneNumber: String = "",
    @Json(name = "DevImei")
    val devImei: String? = "IMEIofdevice",
    @Json(name = "DevOsName")
    val devOsName: String? = "Android",
    @Json(name = "DevOsVersion")
    val devOsVersion: String? = "10",
    @Json(name = "Language")
    val language: String = ""
)
