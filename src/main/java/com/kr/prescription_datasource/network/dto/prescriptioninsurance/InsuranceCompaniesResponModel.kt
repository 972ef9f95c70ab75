/*
 * Moshi codegen model for the insurance companies reply: error code, Arabic and English messages,
 * a status flag, and a list of possibly null company entries carrying both titles.
 */
package com.kr.prescription_datasource.network.dto.prescriptioninsurance

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InsuranceCompaniesResponModel(
    @param:Json(name = "errorCode") val errorCode: String? = null,
    @param:Json(name = "messageAR") val messageAR: String? = null,
    @param:Json(name = "messageEN") val messageEN: String? = null,
    @param:Json(name = "response") val response: List<Response?>? = null,
    @param:Json(name = "status") val status: Boolean? = null
) {
    /**
     * Entry keys missing from the JSON default to empty strings, whereas missing envelope keys
     * default to null.
     */
    @JsonClass(generateAdapter = true)
    data class Response(
        @Json(name = "id") val id: String? = "",
        @Json(name = "titleAR") val titleAR: String? = "",
        @Json(name = "titleEN") val titleEN: String? = ""
    )
}
