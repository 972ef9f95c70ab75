/*
 * Holds a Moshi-parsed Qitaf reply and copies it into the domain QitafResponseModel. Every field
 * is nullable with a null default, so a missing JSON key leaves that field null instead of failing
 * the parse.
 */
package com.kr.checkout_datasource.network.dto

import com.kr.checkout_domain.model.QitafResponseModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QitafResponse(
    @Json(name = "amount")
    val amount: Int? = null,
    @Json(name = "baseURL")
    val baseURL: String? = null,
    @Json(name = "mobileNumber")
    val mobileNumber: String? = null,
    @Json(name = "refRequestDate")
    val refRequestDate: String? = null,
    @Json(name = "refRequestId")
    val refRequestId: String? = null,
    @Json(name = "otp")
    val otp: String? = null,
    @Json(name = "requestData")
    val requestData: String? = null,
    @Json(name = "requestDate")
    val requestDate: String? = null,
    @Json(name = "requestId")
    val requestId: String? = null,
    @Json(name = "responseData")
    val responseData: String? = null,
)

/**
 * The ten values are passed by position, so their order must match the QitafResponseModel
 * constructor's parameter order. Most are Strings, so swapping two of them would still compile and
 * go unnoticed.
 */
fun QitafResponse.toQitafResponse(): QitafResponseModel {
    return QitafResponseModel(
        amount,
        baseURL,
        mobileNumber,
        refRequestDate,
        refRequestId,
        otp,
        requestData,
        requestDate,
        requestId,
        responseData
    )
}
