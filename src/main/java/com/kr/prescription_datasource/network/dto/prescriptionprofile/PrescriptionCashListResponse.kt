/*
 * Describes the reply for the cash prescription list as decoded by Moshi: the same envelope as
 * AllPrescriptionListResponse, with richer entries. All fields are nullable with null defaults, so
 * absent keys decode to null.
 */
package com.kr.prescription_datasource.network.dto.prescriptionprofile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Unlike AllPrescriptionListResponse, the list's element type is declared non-null.
 */
@JsonClass(generateAdapter = true)
data class PrescriptionCashListResponse(
    @Json(name = "errorCode")
    val errorCode: String? = null,
    @Json(name = "messageAR")
    val messageAR: String? = null,
    @Json(name = "messageEN")
    val messageEN: String? = null,
    @Json(name = "pages")
    val pages: Int? = null,
    @Json(name = "response")
    val response: List<Response>? = null,
    @Json(name = "status")
    val status: Boolean? = null,
    @Json(name = "total")
    val total: Int? = null
) {
    /**
     * One cash order entry: dates, three separate attachment slots, callCenterStatus alongside
     * status, customerComments and orderNumber, all kept as raw strings.
     */
    @JsonClass(generateAdapter = true)
    data class Response(
        @Json(name = "addDate")
        val addDate: String? = null,
        @Json(name = "attachment1")
        val attachment1: String? = null,
        @Json(name = "attachment2")
        val attachment2: String? = null,
        @Json(name = "attachment3")
        val attachment3: String? = null,
        @Json(name = "callCenterStatus")
        val callCenterStatus: String? = null,
        @Json(name = "customerComments")
        val customerComments: String? = null,
        @Json(name = "id")
        val id: String? = null,
        @Json(name = "orderNumber")
        val orderNumber: String? = null,
        @Json(name = "status")
        val status: String? = null,
        @Json(name = "title")
        val title: String? = null
    )
}
