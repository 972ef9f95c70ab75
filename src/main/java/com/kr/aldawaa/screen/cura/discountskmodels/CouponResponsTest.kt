/*
 * Holds a coupon response decoded by Moshi: a top-level code, a message and a data object, whose
 * payment carries amounts, a nested coupon and two untyped values. Every property has a default,
 * so keys missing from the JSON keep these values.
 */
package com.kr.aldawaa.screen.cura.discountskmodels

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CouponResponsTest(
    @Json(name = "code")
    var code: Int = 0,
    @Json(name = "data")
    var data: Data = Data(),
    @Json(name = "message")
    var message: String = ""
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "payment")
        var payment: Payment = Payment()
    ) {
        /**
         * Amount, Total and Vat are nullable and start at 0.0. Arbhy and Qitaf are typed Any?, so
         * Moshi yields whatever JSON shape arrives for them.
         */
        @JsonClass(generateAdapter = true)
        data class Payment(
            @Json(name = "Amount")
            var amount: Double? = 0.0,
            @Json(name = "Arbhy")
            var arbhy: Any? = null,
            @Json(name = "Coupon")
            var coupon: Coupon? = Coupon(),
            @Json(name = "Qitaf")
            var qitaf: Any? = null,
            @Json(name = "Total")
            var total: Double? = 0.0,
            @Json(name = "Vat")
            var vat: Double? = 0.0
        ) {
            @JsonClass(generateAdapter = true)
            data class Coupon(
                @Json(name = "Code")
                var code: String = "",
                @Json(name = "CouponType")
                var couponType: String = "",
                @Json(name = "Value")
                var value: Double = 0.0
            )
        }
    }
}
