/*
 * Describes a paged list reply decoded by Moshi through generated adapters: a status flag,
 * errorCode, messageAR and messageEN, page and total counts, and the item list. Every field is
 * nullable and defaults to null, so a missing JSON key decodes as null rather than failing.
 */
package com.kr.prescription_datasource.network.dto.prescriptionprofile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AllPrescriptionListResponse(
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
     * One list entry; the list type also allows whole entries to be null, which the mapper
     * tolerates.
     */
    @JsonClass(generateAdapter = true)
    data class Response(
        @Json(name = "id")
        val id: String? = null,
        @Json(name = "requestDate")
        val requestDate: String? = null,
        @Json(name = "requestType")
        val requestType: String? = null,
        @Json(name = "status")
        val status: String? = null,
        @Json(name = "title")
        val title: String? = null
    )
}
