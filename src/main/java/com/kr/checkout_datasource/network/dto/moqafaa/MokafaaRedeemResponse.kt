/*
 * Redeem response with non-null string fields that default to empty, plus a mapper to the domain
 * model.
 */
package com.kr.checkout_datasource.network.dto.moqafaa

import com.kr.checkout_domain.model.moqafaa.MokafaaRedeemResponseModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MokafaaRedeemResponse(
    @Json(name = "message")
    val message: String = "",
    @Json(name = "status")
    val status: String = "",
    @Json(name = "transactionId")
    val transactionId: String = ""
)

/**
 * Copies message, status and transactionId one to one. Missing keys arrive as empty strings, never
 * null.
 */
fun MokafaaRedeemResponse.toMokafaaRedeemResponse(): MokafaaRedeemResponseModel {
    return MokafaaRedeemResponseModel(
        message = message,
        status = status,
        transactionId = transactionId
    )
}
