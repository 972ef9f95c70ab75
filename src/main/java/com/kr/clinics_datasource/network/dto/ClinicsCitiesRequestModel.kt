/*
 * Request body for a city lookup, written to JSON through a Moshi-generated adapter under the
 * PascalCase keys in each @Json name, with device and language fields beside the paging values.
 */
package com.kr.clinics_datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClinicsCitiesRequestModel(
    @Json(name = "ArName") val arName: String? = "",
    @Json(name = "EnName") val enName: String? = "",
    @Json(name = "Language") val language: String = "",
    @Json(name = "PageNumber") val pageNumber: Int = 0,
    @Json(name = "PageSize") val pageSize: Int = 100,
    @Json(name = "DevImei") val devImei: String? = "IMEIofdevice",
    @Json(name = "DevOsName") val devOsName: String? = "Android",
    @Json(name = "DevOsVersion") val devOsVersion: String? = "10",
)
