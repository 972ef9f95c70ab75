/*
 * Moshi-read response with a numeric code, a message and a data wrapper; the defaults mean missing
 * keys become 0, empty text or an empty object.
 */
package com.kr.cura_datasource.network.dto.coupons

import com.kr.cura_datasource.network.dto.paymentMethods.CuraPaymentMethodResponseModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CuraCouponsResponseModel(

    @Json(name = "code")
    var code: Int = 0,

    @Json(name = "message")
    var message: String = "",

    @Json(name = "data")
    var data: Data = Data()

){

    /**
     * Reuses the payment-info type nested in the payment-methods response instead of defining its
     * own.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "payment")
        var payment : CuraPaymentMethodResponseModel.Data.PaymentInfo = CuraPaymentMethodResponseModel.Data.PaymentInfo()
    )

}
