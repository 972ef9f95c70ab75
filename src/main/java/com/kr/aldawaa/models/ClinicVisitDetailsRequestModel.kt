/*
 * Holds device details, a language and a visit id under capitalised JSON keys; each field has an
 * empty or zero default, used when its key is absent.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClinicVisitDetailsRequestModel(

    @Json(name = "DevImei")
    val devImei: String = "",

    @Json(name = "DevOsName")
    val devOsName: String = "",

    @Json(name = "DevOsVersion")
    val devOsVersion: String = "",

    @Json(name = "Language")
    val language: String = "",

    @Json(name = "VisitId")
    val visitId: Int = 0

)
