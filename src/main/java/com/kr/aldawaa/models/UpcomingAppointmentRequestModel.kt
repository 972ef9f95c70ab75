/*
 * Request body for the upcoming-appointments call; Moshi maps each property to its capitalized
 * JSON key, and omitted arguments take the listed defaults.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpcomingAppointmentRequestModel(
    @Json(name = "DevImei") val devImei:String ="",
    @Json(name = "DevOsName") val devOsName: String ="",
    @Json(name = "DevOsVersion") val devOsVersion: String ="",
    @Json(name = "IsUpcoming") val isUpcoming: Boolean = true,
    @Json(name = "Language") val language: String ="english",
    @Json(name = "PhoneNumber") val phoneNumber: String = "0500000000",
)
