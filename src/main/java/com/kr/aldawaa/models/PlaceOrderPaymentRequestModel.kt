/*
 * Holds an email, a payment method, a registration id and an optional billing address under the
 * JSON keys shown. Only registrationId has no default, so every construction must supply it, even
 * if the value is null.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaceOrderPaymentRequestModel(

    @Json(name = "email")
    var email: String? = "",

    @Json(name = "paymentMethod")
    var paymentMethod: PaymentMethod? = PaymentMethod(),

    @Json(name = "registrationId")
    var registrationId: String?,

    @Json(name = "billing_address")
    var billingAddress: SaveShipmentDataRequestModel.AddressInformation.Address? = null

) {
    @JsonClass(generateAdapter = true)
    data class PaymentMethod(
        @Json(name = "method")
        var method: String? = ""
    )
}
