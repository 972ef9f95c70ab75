/*
 * Describes the reply that lists prescription methods: a status flag, an error code, Arabic and
 * English messages and a nullable list of entries. Every field defaults to null, so keys missing
 * from the JSON decode as null.
 */
package com.kr.prescription_datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrescriptionMethodResponse(
    @Json(name = "errorCode")
    val errorCode: String? = null,
    @Json(name = "messageAR")
    val messageAR: String? = null,
    @Json(name = "messageEN")
    val messageEN: String? = null,
    @Json(name = "response")
    val response: List<Response?>? = null,
    @Json(name = "status")
    val status: Boolean? = null
) {
    /**
     * Each entry holds a code, a name, and mobile and web visibility flags kept as strings rather
     * than booleans.
     */
    @JsonClass(generateAdapter = true)
    data class Response(
        @Json(name = "code")
        val code: String? = null,
        @Json(name = "name")
        val name: String? = null,
        @Json(name = "showInMobile")
        val showInMobile: String? = null,
        @Json(name = "showInWeb")
        val showInWeb: String? = null
    )
}
