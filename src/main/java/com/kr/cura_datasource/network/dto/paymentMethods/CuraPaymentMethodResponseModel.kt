/*
 * Models the payment-methods reply as a top-level code and message around a Data block holding
 * discount flags, a price breakdown and the selectable methods. Moshi generates an adapter per
 * nested class, each JSON key mapped through @Json, and an absent key keeps the constructor
 * default. Only PaymentInfo and its Coupon and Qitaf parts are Serializable.
 */
package com.kr.cura_datasource.network.dto.paymentMethods

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Because code, data and message are non-nullable, an explicit JSON null for any of them makes the
 * generated adapter throw.
 */
@JsonClass(generateAdapter = true)
data class CuraPaymentMethodResponseModel(
    @Json(name = "code")
    var code: Int = 0,
    @Json(name = "data")
    var data: Data = Data(),
    @Json(name = "message")
    var message: String = ""
) {
    /**
     * A JSON null inside the PaymentMethods array survives as a null element, which callers must
     * skip.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "AllowedDiscounts")
        var allowedDiscounts: AllowedDiscounts = AllowedDiscounts(),
        @Json(name = "PaymentInfo")
        var paymentInfo: PaymentInfo = PaymentInfo(),
        @Json(name = "PaymentMethods")
        var paymentMethods: List<PaymentMethod?> = listOf()
    ) {
        /**
         * Each flag falls back to false when its key is missing.
         */
        @JsonClass(generateAdapter = true)
        data class AllowedDiscounts(
            @Json(name = "Arbhy")
            var arbhy: Boolean = false,
            @Json(name = "Coupon")
            var coupon: Boolean = false,
            @Json(name = "IsQitafMessageVisible")
            var isQitafMessageVisible: Boolean = false,
            @Json(name = "Qitaf")
            var qitaf: Boolean = false,
            @Json(name = "StcCoupon")
            var stcCoupon: Boolean = false,
            @Json(name = "StcQitafMessage")
            var stcQitafMessage: String = ""
        )

        /**
         * Every field is nullable, so an explicit JSON null replaces the default; the CuraDiscount
         * key fills curaTotalDiscountValue.
         */
        @JsonClass(generateAdapter = true)
        data class PaymentInfo(
            @Json(name = "Amount")
            var amount: Double? = 0.0,
            @Json(name = "Arbhy")
            var arbhy: Double? = 0.0,
            @Json(name = "Coupon")
            var coupon: Coupon? = Coupon(),
            @Json(name = "Qitaf")
            var qitaf: Qitaf? = Qitaf(),
            @Json(name = "Total")
            var total: Double? = 0.0,
            @Json(name = "Vat")
            var vat: Double? = 0.0,
            @Json(name = "VatValue")
            var vatValue: Double? = 0.0,
            @Json(name = "TotalDiscountPercentage")
            var totalDiscountPercentage: Double? = 0.0,
            @Json(name = "CuraTotal")
            var curaTotal: Double? = 0.0,
            @Json(name = "CuraDiscount")
            var curaTotalDiscountValue: Double? = 0.0
        ) : Serializable {
            /**
             * Must stay Serializable, or Java-serializing a PaymentInfo that holds one fails.
             */
            @JsonClass(generateAdapter = true)
            data class Coupon(
                @Json(name = "Code")
                var code: String? = "",
                @Json(name = "CouponType")
                var couponType: String? = "",
                @Json(name = "Value")
                var value: Double? = 0.0
            ) : Serializable

            /**
             * OTP is Any?, so it holds whatever JSON shape arrives, such as a String, Double, Map
             * or List.
             */
            @JsonClass(generateAdapter = true)
            data class Qitaf(
                @Json(name = "Amount")
                var amount: Double? = 0.0,
                @Json(name = "MobileNumber")
                var mobileNumber: String? = "",
                @Json(name = "OTP")
                var oTP: Any? = null
            ) : Serializable
        }

        @JsonClass(generateAdapter = true)
        data class PaymentMethod(
            @Json(name = "Code")
            var code: String = "",
            @Json(name = "ImageUrl")
            var imageUrl: String = "",
            @Json(name = "Name")
            var name: String = "",
            @Transient
            var isChecked: Boolean = false
        )
    }
}
