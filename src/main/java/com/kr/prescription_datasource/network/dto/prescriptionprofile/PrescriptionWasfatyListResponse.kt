/*
 * Holds the decoded body of a paged prescription list reply: a success flag, an error code and
 * Arabic and English messages, page and total counts, and the list of entries. Every field is
 * nullable and defaults to null, so a key missing from the JSON decodes to null instead of
 * failing.
 */
package com.kr.prescription_datasource.network.dto.prescriptionprofile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrescriptionWasfatyListResponse(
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
     * One list entry, with ids, dates and statuses all kept as raw strings and nothing parsed.
     */
    @JsonClass(generateAdapter = true)
    data class Response(
        @Json(name = "addDate")
        val addDate: String? = null,
        @Json(name = "callCenterStatus")
        val callCenterStatus: String? = null,
        @Json(name = "customerComments")
        val customerComments: String? = null,
        @Json(name = "id")
        val id: String? = null,
        @Json(name = "nationalId")
        val nationalId: String? = null,
        @Json(name = "orderNumber")
        val orderNumber: String? = null,
        @Json(name = "prescriptionId")
        val prescriptionId: String? = null,
        @Json(name = "status")
        val status: String? = null
    )
}
