/*
 * Carries the device, language and paging fields of a cities request; every property has an empty
 * or zero default, and each @Json name sets its JSON key.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClinicCitesRequestModel(
    @Json(name = "ArName")
    val arName: String = "",
    @Json(name = "DevImei")
    val devImei: String = "",
    @Json(name = "DevOsName")
    val devOsName: String = "",
    @Json(name = "DevOsVersion")
    val devOsVersion: String = "",
    @Json(name = "EnName")
    val enName: String = "",
    @Json(name = "Language")
    val language: String = "",
    @Json(name = "PageNumber")
    val pageNumber: Int = 0,
    @Json(name = "PageSize")
    val pageSize: Int = 0
)
