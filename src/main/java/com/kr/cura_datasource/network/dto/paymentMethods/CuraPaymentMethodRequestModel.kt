/*
 * Request body for fetching payment methods: user and request ids plus an amount, under Moshi key
 * names.
 */
package com.kr.cura_datasource.network.dto.paymentMethods

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CuraPaymentMethodRequestModel(
    @Json(name = "UserId") var userId: String? = "",
    @Json(name = "RequestId") var requestId: String? = "",
    @Json(name = "Amount") var amount: Double = 0.0,
)
