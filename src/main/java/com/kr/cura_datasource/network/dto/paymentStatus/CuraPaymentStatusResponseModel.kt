/*
 * Holds a payment status JSON reply decoded by Moshi-generated adapters; fields absent from the
 * JSON keep the defaults below.
 */
package com.kr.cura_datasource.network.dto.paymentStatus

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CuraPaymentStatusResponseModel(
    @Json(name = "code")
    var code: Int = 0,
    @Json(name = "data")
    var `data`: Data = Data(),
    @Json(name = "message")
    var message: String? = ""
) {
    /**
     * The nested flag comes from the capitalized StatusCode key.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "StatusCode")
        var statusCode: Boolean = false
    )
}
