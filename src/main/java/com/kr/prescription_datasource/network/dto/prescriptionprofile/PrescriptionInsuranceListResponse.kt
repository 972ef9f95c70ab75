/*
 * Describes the JSON body of a paged insurance-prescription list, which Moshi decodes through
 * generated adapters into three nested data classes: the envelope, each listed entry, and that
 * entry's member. Every field is nullable and defaults to null, so a key missing from the JSON
 * decodes to null instead of stopping the parse.
 */
package com.kr.prescription_datasource.network.dto.prescriptionprofile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The envelope holds a status flag, an error code, messages in Arabic and English, the paging
 * counts and the list itself. Entries in the list may also be null.
 */
@JsonClass(generateAdapter = true)
data class PrescriptionInsuranceListResponse(
    @Json(name = "errorCode") val errorCode: String? = null,
    @Json(name = "messageAR") val messageAR: String? = null,
    @Json(name = "messageEN") val messageEN: String? = null,
    @Json(name = "pages") val pages: Int? = null,
    @Json(name = "response") val response: List<Response?>? = null,
    @Json(name = "status") val status: Boolean? = null,
    @Json(name = "total") val total: Int? = null
) {
    /**
     * One listed prescription. Up to four attachment strings sit in fixed slots, and member nests
     * the insured person's details.
     */
    @JsonClass(generateAdapter = true)
    data class Response(
        @Json(name = "addDate") val addDate: String? = null,
        @Json(name = "attachment1") val attachment1: String? = null,
        @Json(name = "attachment2") val attachment2: String? = null,
        @Json(name = "attachment3") val attachment3: String? = null,
        @Json(name = "attachment4") val attachment4: String? = null,
        @Json(name = "callCenterStatus") val callCenterStatus: String? = null,
        @Json(name = "customerComments") val customerComments: String? = null,
        @Json(name = "id") val id: String? = null,
        @Json(name = "member") val member: Member? = null,
        @Json(name = "orderNumber") val orderNumber: String? = null,
        @Json(name = "status") val status: String? = null,
        @Json(name = "title") val title: String? = null
    ) {
        /**
         * Carries the insurance company name in both Arabic and English, and the mapper keeps only
         * one of them.
         */
        @JsonClass(generateAdapter = true)
        data class Member(
            @Json(name = "insuranceCompanyArabicName") val insuranceCompanyArabicName: String? = null,
            @Json(name = "insuranceCompanyEnglishName") val insuranceCompanyEnglishName: String? = null,
            @Json(name = "insuranceCompanyId") val insuranceCompanyId: String? = null,
            @Json(name = "name") val name: String? = null,
            @Json(name = "nationalId") val nationalId: String? = null
        )
    }
}
