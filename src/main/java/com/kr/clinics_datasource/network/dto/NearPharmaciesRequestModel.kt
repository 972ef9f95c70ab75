/*
 * Describes a location and language as a JSON object; Moshi generates its adapter and writes each
 * property under the key given in its @Json annotation.
 */
package com.kr.clinics_datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NearPharmaciesRequestModel(
    @Json(name = "Longitude")
    val longitude: String = "",
    @Json(name = "Latitude")
    val latitude: String = "",
    @Json(name = "DevImei")
    val devImei: String? = "IMEIofdevice",
    @Json(name = "DevOsName")
    val devOsName: String? = "Android",
    @Json(name = "DevOsVersion")
    val devOsVersion: String? = "10",
    @Json(name = "Language")
    val language: String = ""
)
