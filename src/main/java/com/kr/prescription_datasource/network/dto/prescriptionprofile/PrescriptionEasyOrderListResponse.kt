/*
 * Moshi data classes for the easy-order prescription list payload: an envelope, its order entries
 * and each order's items. Every property is nullable and defaults to null, so a missing JSON key
 * decodes to null instead of failing. Codegen adapters are generated for each nested class.
 */
package com.kr.prescription_datasource.network.dto.prescriptionprofile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * pages and total are decoded here, but the easy-order mapper does not copy them into the domain
 * model.
 */
@JsonClass(generateAdapter = true)
data class PrescriptionEasyOrderListResponse(
    @Json(name = "errorCode") val errorCode: String? = null,
    @Json(name = "messageAR") val messageAR: String? = null,
    @Json(name = "messageEN") val messageEN: String? = null,
    @Json(name = "pages") val pages: Int? = null,
    @Json(name = "response") val response: List<Response>? = null,
    @Json(name = "status") val status: Boolean? = null,
    @Json(name = "total") val total: Int? = null
) {
    /**
     * One order. Both the items list and its elements may be null, and the mapper handles each
     * case differently.
     */
    @JsonClass(generateAdapter = true)
    data class Response(
        @Json(name = "addDate") val addDate: String? = null,
        @Json(name = "callCenterStatus") val callCenterStatus: String? = null,
        @Json(name = "customerComments") val customerComments: String? = null,
        @Json(name = "id") val id: String? = null,
        @Json(name = "items") val items: List<Item?>? = null,
        @Json(name = "mobile") val mobile: String? = null,
        @Json(name = "orderNumber") val orderNumber: String? = null,
        @Json(name = "status") val status: String? = null
    ) {
        /**
         * qty is kept as a String exactly as received, with no numeric parsing.
         */
        @JsonClass(generateAdapter = true)
        data class Item(
            @Json(name = "desc") val desc: String? = null,
            @Json(name = "id") val id: String? = null,
            @Json(name = "photo") val photo: String? = null,
            @Json(name = "qty") val qty: String? = null,
            @Json(name = "title") val title: String? = null
        )

    }

}
