/*
 * Models the prescription list response that Moshi parses: a list of Item records, any of which
 * may be null, plus a total count. Each property takes its JSON key from its @Json name. Every
 * property is nullable and has a default. A missing key therefore leaves "", an empty list or 0.
 * An explicit JSON null stores null.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi uses PrescriptionListResponseModelJsonAdapter for this class
 * instead of reflection.
 */
@JsonClass(generateAdapter = true)
data class PrescriptionListResponseModel(
    @Json(name = "items")
    var items: List<Item?>? = listOf(),
    @Json(name = "total_count")
    var totalCount: Int? = 0
) {
    /**
     * Holds one prescription request. All fields, including ids and created_at/updated_at
     * timestamps, stay raw strings, so callers must parse dates or numbers themselves.
     */
    @JsonClass(generateAdapter = true)
    data class Item(
        @Json(name = "address")
        var address: String? = "",
        @Json(name = "area")
        var area: String? = "",
        @Json(name = "city")
        var city: String? = "",
        @Json(name = "created_at")
        var createdAt: String? = "",
        @Json(name = "customer_id")
        var customerId: String? = "",
        @Json(name = "customer_name")
        var customerName: String? = "",
        @Json(name = "identification_number")
        var identificationNumber: String? = "",
        @Json(name = "insurance_company_id")
        var insuranceCompanyId: String? = "",
        @Json(name = "insurancerequest_id")
        var insurancerequestId: String? = "",
        @Json(name = "invoice_details")
        var invoiceDetails: String? = "",
        @Json(name = "medical_transfer")
        var medicalTransfer: String? = "",
        @Json(name = "mobile")
        var mobile: String? = "",
        @Json(name = "prescription_image")
        var prescriptionImage: String? = "",
        @Json(name = "prescription_number")
        var prescriptionNumber: String? = "",
        @Json(name = "request_note")
        var requestNote: String? = "",
        @Json(name = "state")
        var state: String? = "",
        @Json(name = "status")
        var status: String? = "",
        @Json(name = "text_city")
        var textCity: String? = "",
        @Json(name = "updated_at")
        var updatedAt: String? = ""
    )
}
