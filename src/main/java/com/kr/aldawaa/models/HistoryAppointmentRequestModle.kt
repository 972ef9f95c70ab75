/*
 * Request body with device, language, phone and paging fields. Every property defaults to an empty
 * string or zero, so callers set only what they need; most JSON names start with a capital, except
 * pageNumber and pageSize.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HistoryAppointmentRequestModle(

    @Json(name = "DevImei")
    val devImei: String = "",

    @Json(name = "DevOsName")
    val devOsName: String = "",

    @Json(name = "DevOsVersion")
    val devOsVersion: String = "",

    @Json(name = "Language")
    val language: String = "",

    @Json(name = "pageNumber")
    val pageNumber: Int = 0,

    @Json(name = "pageSize")
    val pageSize: Int = 0,

    @Json(name = "PhoneNumber")
    val phoneNumber: String = ""
)
