/*
 * Request body for a clinic pharmacies query; every property has a default and a PascalCase JSON
 * name, so callers set only the fields they need.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Marks the class for a Moshi adapter; names missing from the JSON keep these defaults.
 */
@JsonClass(generateAdapter = true)
data class ClinicPharmaciesRequestModel(
    @Json(name = "CityId")
    val cityId: Int = 0,
    @Json(name = "DevImei")
    val devImei: String = "",
    @Json(name = "DevOsName")
    val devOsName: String = "",
    @Json(name = "DevOsVersion")
    val devOsVersion: String = "",
    @Json(name = "Language")
    val language: String = "",
    @Json(name = "PageNumber")
    val pageNumber: Int = 0,
    @Json(name = "PageSize")
    val pageSize: Int = 0,
    @Json(name = "PharmacyCode")
    val pharmacyCode: String = "",
    @Json(name = "PharmacyName")
    val pharmacyName: String = ""
)
