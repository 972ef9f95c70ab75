/*
 * Holds a balance response with five string fields and a succeeded flag, all nullable and mapped
 * from snake_case JSON keys; keys absent from the JSON take an empty string or false.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArbahiBalanceResponseModel(
    @Json(name = "balance_amount")
    val balanceAmount: String? = "",
    @Json(name = "balance_point")
    val balancePoint: String? = "",
    @Json(name = "loyalty_id")
    val loyaltyId: String? = "",
    @Json(name = "points_expire_soon")
    val pointsExpireSoon: String? = "",
    @Json(name = "amount_expire_soon")
    val amountExpireSoon: String? = "",
    @Json(name = "succeeded")
    val succeeded: Boolean? = false,
)
