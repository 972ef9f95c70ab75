/*
 * Moshi's generated adapter parses the pickup-districts reply into the same envelope shape as the
 * cities reply: status, error code, two messages and a list of entries. All fields are nullable,
 * and absent keys become null.
 */
package com.kr.prescription_datasource.network.dto.prescriptioncollect

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PickUpDistrictRespModel(
    @param:Json(name = "errorCode") val errorCode: String? = null,
    @param:Json(name = "messageAR") val messageAR: String? = null,
    @param:Json(name = "messageEN") val messageEN: String? = null,
    @param:Json(name = "response") val response: List<Response>? = null,
    @param:Json(name = "status") val status: Boolean? = null
) {
    /**
     * Unlike city entries, these default to null and also carry cityEN, which the district mapper
     * in this package does not read.
     */
    @JsonClass(generateAdapter = true)
    data class Response(
        @param:Json(name = "cityEN") val cityEN: String? = null,
        @param:Json(name = "titleAR") val titleAR: String? = null,
        @param:Json(name = "titleEN") val titleEN: String? = null,
        @param:Json(name = "value") val value: String? = null
    )
}
