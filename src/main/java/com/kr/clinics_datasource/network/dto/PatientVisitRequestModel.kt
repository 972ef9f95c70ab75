/*
 * Describes a paged lookup by phone number as a JSON object with a Moshi-generated adapter; the
 * defaults ask for page 0 with 100 items per page.
 */
package com.kr.clinics_datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PatientVisitRequestModel(
    @Json(name = "PhoneNumber")
    val phoneNumber: String = "",
    @Json(name = "PageNumber")
    val pageNumber: Int = 0,
    @Json(name = "PageSize")
    val pageSize: Int = 100,
    @Json(name = "DevImei")
    val devImei: String? = "IMEIofdevice",
    @Json(name = "DevOsName")
    val devOsName: String? = "Android",
    @Json(name = "DevOsVersion")
    val devOsVersion: String? = "10",
    @Json(name = "Language")
    val language: String = ""
)
