/*
 * Declares the response model for a clinic list and its result rows. @Json maps each property to a
 * JSON key, and each property has a default that is used when its key is missing.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClinicListResponseModle(
    @Json(name = "Message")
    val message: String = "",
    @Json(name = "resultList")
    val resultList: List<Result> = listOf(),
    @Json(name = "StatusCode")
    val statusCode: Int = 0
) {
    @JsonClass(generateAdapter = true)
    data class Result(
        @Json(name = "Date")
        val date: String = "",
        @Json(name = "DoctorName")
        val doctorName: String = "",
        @Json(name = "Id")
        val id: Int = 0,
        @Json(name = "PatientId")
        val patientId: Int = 0,
        @Json(name = "PharmacyName")
        val pharmacyName: String = "",
        @Json(name = "PharmacyId")
        val pharmacyId: Int = 0,
        @Transient
        var upcoming: Boolean = false,
        @Transient
        var history: Boolean = false
    )
}
