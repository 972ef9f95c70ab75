/*
 * Holds the payment method request body: user id, request id and amount, serialized under
 * capitalized JSON names.
 */
package com.kr.aldawaa.screen.cura.paymentcyclemodels

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CuraPaymentMethodRequestModel(

    @Json(name = "UserId")
    var userId: String = "",

    @Json(name = "RequestId")
    var requestId: String = "",

    @Json(name = "Amount")
    var amount: Double = 0.0

)
