/*
 * Holds the server's reply for a paged list of health prescriptions, parsed by Moshi: a wrapper
 * with error code, Arabic and English messages, page and total counts, a success flag, and a list
 * of prescription entries. Every field is nullable with a null default, so absent keys parse as
 * null instead of failing.
 */
package com.kr.prescription_datasource.network.dto.prescriptionprofile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrescriptionHealthListResponse(

    @Json(name = "errorCode")
    val errorCode: String? = null,

    @Json(name = "messageAR")
    val messageAR: String? = null,

    @Json(name = "messageEN")
    val messageEN: String? = null,

    @Json(name = "pages")
    val pages: Int? = null,

    @Json(name = "response")
    val response: List<Response?>? = null,

    @Json(name = "status")
    val status: Boolean? = null,

    @Json(name = "total")
    val total: Int? = null
) {
    /**
     * One prescription entry. The list declares elements as nullable, so a JSON null inside the
     * array becomes a null entry rather than a parse error, which the domain mapper then has to
     * handle.
     */
    @JsonClass(generateAdapter = true)
    data class Response(

        @Json(name = "addDate")
        val addDate: String? = null,

        @Json(name = "attachment1")
        val attachment1: String? = null,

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
