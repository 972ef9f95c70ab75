/*
 * A request body with six fields that are serialised under capitalised JSON keys. Every field has
 * a default, so it can be built with no arguments.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClinicSchedulesRequestModel(
	@Json(name = "AppointmentDate") val appointmentDate: String = "",
	@Json(name="DevImei") val devImei: String = "",
	@Json(name="DevOsName") val devOsName: String = "",
	@Json(name="DevOsVersion") val devOsVersion: String = "",
	@Json(name="Language") val language: String = "",
	@Json(name="PharmacyId") val pharmacyId: Int = 0
)
