/*
 * Models a payment status reply: an Int code, a nested Data holding a StatusCode flag, and a
 * nullable message, each with a default.
 */
package com.kr.aldawaa.screen.cura.paymentcyclemodels

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CuraPaymentStatusResponseModel(
        @Json(name = "code")
        var code: Int = 0,
        @Json(name = "data")
        var data: Data = Data(),
        @Json(name = "message")
        var message: String? = ""
) {
    @JsonClass(generateAdapter = true)
    data class Data(
            @Json(name = "StatusCode")
            var statusCode: Boolean = false
    )
}
