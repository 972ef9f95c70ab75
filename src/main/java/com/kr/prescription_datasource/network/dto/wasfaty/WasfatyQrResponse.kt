/*
 * Moshi JSON body with error code, Arabic and English messages, patient id, reference and status;
 * absent fields default to empty strings or false.
 */
package com.kr.prescription_datasource.network.dto.wasfaty

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WasfatyQrResponse(
    @Json(name = "errorCode")
    val errorCode: String ="",
    @Json(name = "messageAR")
    val messageAR: String ="",
    @Json(name = "messageEN")
    val messageEN: String ="",
    @Json(name = "patientId")
    val patientId: String ="",
    @Json(name = "reference")
    val reference: String ="",
    @Json(name = "status")
    val status: Boolean =false
)
