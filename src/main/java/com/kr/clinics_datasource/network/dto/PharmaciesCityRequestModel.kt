/*
 * Describes a paged pharmacy search within a city as a JSON object, narrowed by pharmacy name and
 * code, with the same device fields and a Moshi-generated adapter.
 */
package com.kr.clinics_datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PharmaciesCityRequestModel(
    @Json(name = "PharmacyName")
    val pharmacyName: String? = "",
    @Json(name = "PharmacyCode")
    val pharmacyCode: String? = "",
    @Json(name = "Language")
    val language: String = "",
    @Json(name = "PageNumber")
    val pageNumber: Int = 0,
    @Json(name = "PageSize")
    val pageSize: Int = 100,
    @Json(name = "CityId")
    val cityId: Int = 0,
    @Json(name = "DevImei")
    val devImei: String? = "IMEIofdevice",
    @Json(name = "DevOsName")
    val devOsName: String? = "Android",
    @Json(name = "DevOsVersion")
    val devOsVersion: String? = "10"
)
