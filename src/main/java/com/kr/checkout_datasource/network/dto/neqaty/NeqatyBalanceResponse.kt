/*
 * Models the JSON reply to a Neqaty balance query, parsed by Moshi-generated adapters: a result
 * code and description, a token, a transaction reference, and nested options data with points
 * balance, tier and redeem options.
 */
package com.kr.checkout_datasource.network.dto.neqaty

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NeqatyBalanceResponse(
    @Json(name = "optionsData") val optionsData: OptionsData? = OptionsData(),
    @Json(name = "resultCode") val resultCode: Int? = 0,
    @Json(name = "resultDescription") val resultDescription: String? = "",
    @Json(name = "token") val token: Int? = 0,
    @Json(name = "transactionReference") val transactionReference: String? = ""
) {
    /**
     * These fields are non-null, so an explicit JSON null here makes the generated adapter throw
     * instead of using the default.
     */
    @JsonClass(generateAdapter = true)
    data class OptionsData(
        @Json(name = "pointsBalance") val pointsBalance: Double = 0.0,
        @Json(name = "redeemOptions") val redeemOptions: List<RedeemOption> = emptyList(),
        @Json(name = "tier") val tier: Int = 0
    ) {
        /**
         * Each entry carries a redeem code with its amount and points.
         */
        @JsonClass(generateAdapter = true)
        data class RedeemOption(
            @Json(name = "redeemAmount") val redeemAmount: Double = 0.0,
            @Json(name = "redeemCode") val redeemCode: Int = 0,
            @Json(name = "redeemPoints") val redeemPoints: Double = 0.0
        )
    }
}
