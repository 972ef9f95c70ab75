/*
 * Moshi model for the prescription delivery-slot response: an envelope with error code, Arabic and
 * English messages, a status flag and a list of slots. Every field has a default, so a missing
 * JSON key yields an empty string, an empty list or false.
 */
package com.kr.prescription_datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrescriptionsSlotsResponseModel(
    @Json(name = "errorCode") val errorCode: String = "",
    @Json(name = "messageAR") val messageAR: String = "",
    @Json(name = "messageEN") val messageEN: String = "",
    @Json(name = "response") val response: List<Response> = emptyList(),
    @Json(name = "status") val status: Boolean = false
) {
    /**
     * Each entry is one time window offered by a store on a date. The from, to and max values stay
     * as raw strings with no parsing here.
     */
    @JsonClass(generateAdapter = true)
    data class Response(
        @Json(name = "date") val date: String = "",
        @Json(name = "dayOfWeek") val dayOfWeek: String = "",
        @Json(name = "from") val from: String = "",
        @Json(name = "max") val max: String = "",
        @Json(name = "storeCode") val storeCode: String = "",
        @Json(name = "to") val to: String = ""
    )
}
