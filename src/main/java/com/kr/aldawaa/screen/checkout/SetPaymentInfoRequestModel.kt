/*
 * Request body that pairs a cart id with a chosen payment method string, read and written by Moshi
 * under the keys shown.
 */
package com.kr.aldawaa.screen.checkout

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SetPaymentInfoRequestModel(
    @Json(name = "cartId")
    var cartId: Int = 0,
    @Json(name = "paymentMethod")
    var paymentMethod: PaymentMethod = PaymentMethod()
) {
    @JsonClass(generateAdapter = true)
    data class PaymentMethod(
        @Json(name = "method")
        var method: String = ""
    )
}
