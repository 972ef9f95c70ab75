/*
 * Holds a payment-method response as nested mutable data classes: a code and message around Data,
 * which groups the allowed discounts, the price breakdown and the selectable methods. Every
 * property has a default, so each class can be built with no arguments.
 */
package com.kr.cura_domain.model.paymentMethods

import java.io.Serializable

data class CuraPaymentMethodModel(
    var code: Int=0,
    var data: Data=Data(),
    var message: String=""
) {
    data class Data(
        var allowedDiscounts: AllowedDiscounts=AllowedDiscounts(),
        var paymentInfo: PaymentInfo=PaymentInfo(),
        var paymentMethods: List<PaymentMethod> = listOf()
    ) {
        data class AllowedDiscounts(
            var arbhy: Boolean=false,
            var coupon: Boolean=false,
            var isQitafMessageVisible: Boolean=false,
            var qitaf: Boolean=false,
            var stcCoupon: Boolean=false,
            var stcQitafMessage: String=""
        )

        /**
         * Only this class and its two nested types implement Serializable, so a PaymentInfo can go
         * through Java serialization on its own while its enclosing classes cannot.
         */
        data class PaymentInfo(
            var amount: Double?=0.0,
            var arbhy: Double?=0.0,
            var coupon: Coupon?=Coupon(),
            var qitaf: Qitaf?=Qitaf(),
            var total: Double?=0.0,
            var vat: Double?=0.0,
            var vatValue: Double?=0.0,

            var totalDiscountPercentage: Double?=0.0,
            var curaTotal: Double?=0.0,
            var curaTotalDiscountValue: Double?=0.0
        ):Serializable {
            data class Coupon(
                var code: String?="",
                var couponType: String?="",
                var value: Double?=0.0
            ):Serializable

            data class Qitaf(
                var amount: Double?=0.0,
                var mobileNumber: String?="",
                var oTP: Any?=null
            ):Serializable
        }

        data class PaymentMethod(
            var code: String?="",
            var imageUrl: String?="",
            var name: String?="",
            @Transient
            var isChecked: Boolean=false
        )
    }
}
