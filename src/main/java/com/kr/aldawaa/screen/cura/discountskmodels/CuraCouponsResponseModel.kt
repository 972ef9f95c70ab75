/*
 * Describes a coupon response made of a status code, a message and a data block holding one
 * payment entry. Every field has a default, so an instance can be built from a partial JSON body.
 */
package com.kr.aldawaa.screen.cura.discountskmodels

import com.kr.aldawaa.screen.cura.paymentcyclemodels.CuraPaymentMethodResponseModel2
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CuraCouponsResponseModel(
    @param:Json(name = "code")
    var code: Int=0,
    @param:Json(name = "message")
    var message: String="",
    @param:Json(name = "data")
    var data: Data=Data()
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        @param:Json(name = "payment")
        var payment: CuraPaymentMethodResponseModel2.Data.PaymentInfo=CuraPaymentMethodResponseModel2.Data.PaymentInfo()
    )
}
