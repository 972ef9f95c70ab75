/*
 * Request body that pairs a cart id and an email with a nested payment method under the listed
 * JSON keys; every field has a default for keys missing from the JSON.
 */
package com.kr.aldawaa.screen.checkout

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SetPaymentInfoGuestRequestModel(
    @Json(name = "cart_id")
    var cartId: String = "",
    @Json(name = "email")
    var email: String = "",
    @Json(name = "paymentMethod")
    var paymentMethod: PaymentMethod = PaymentMethod()
) {
    @JsonClass(generateAdapter = true)
    data class PaymentMethod(
        @Json(name = "method")
        var method: String = ""
    )
}
