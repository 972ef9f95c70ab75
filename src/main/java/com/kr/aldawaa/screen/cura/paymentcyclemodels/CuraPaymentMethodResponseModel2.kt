/*
 * Describes the Cura payment-options reply as a tree of Moshi classes. The outer object carries a
 * code, a message and the data block, which holds the allowed discounts, the price breakdown and
 * the method list. Nearly every field has a default, so missing keys parse to zero, false, empty
 * or null. data has none, so a reply without it, or with it null, fails to parse.
 */
package com.kr.aldawaa.screen.cura.paymentcyclemodels

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The payment methods the Cura service offers for a consultation request; fields as its committed
 * Moshi adapters read and write them.
 */
@JsonClass(generateAdapter = true)
data class CuraPaymentMethodResponseModel2(
    @Json(name = "code") val code: Int = 0,
    @Json(name = "data") val data: CuraPaymentMethodResponseModel2.Data,
    @Json(name = "message") val message: String = ""
) {

    /**
     * All three blocks default to empty objects or an empty list, so a data object with none of
     * them still parses.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "AllowedDiscounts") val allowedDiscounts: CuraPaymentMethodResponseModel2.Data.AllowedDiscounts = AllowedDiscounts(),
        @Json(name = "PaymentInfo") val paymentInfo: CuraPaymentMethodResponseModel2.Data.PaymentInfo = PaymentInfo(),
        @Json(name = "PaymentMethods") val paymentMethods: List<CuraPaymentMethodResponseModel2.Data.PaymentMethod> = emptyList()
    ) {

        /**
         * Every flag defaults to false, so a discount counts as allowed only when the reply says
         * so.
         */
        @JsonClass(generateAdapter = true)
        data class AllowedDiscounts(
            @Json(name = "Arbhy") val arbhy: Boolean = false,
            @Json(name = "Coupon") val coupon: Boolean = false,
            @Json(name = "IsQitafMessageVisible") val isQitafMessageVisible: Boolean = false,
            @Json(name = "Qitaf") val qitaf: Boolean = false,
            @Json(name = "StcCoupon") val stcCoupon: Boolean = false,
            @Json(name = "StcQitafMessage") val stcQitafMessage: String = ""
        )

        /**
         * Every amount is nullable, so callers must tell a missing figure from zero. The JSON key
         * CuraDiscount is read into curaTotalDiscountValue.
         */
        @JsonClass(generateAdapter = true)
        data class PaymentInfo(
            @Json(name = "Amount") val amount: Double? = null,
            @Json(name = "Arbhy") val arbhy: Double? = null,
            @Json(name = "Coupon") val coupon: CuraPaymentMethodResponseModel2.Data.PaymentInfo.Coupon? = null,
            @Json(name = "Qitaf") val qitaf: CuraPaymentMethodResponseModel2.Data.PaymentInfo.Qitaf? = null,
            @Json(name = "Total") val total: Double? = null,
            @Json(name = "Vat") val vat: Double? = null,
            @Json(name = "VatValue") val vatValue: Double? = null,
            @Json(name = "TotalDiscountPercentage") val totalDiscountPercentage: Double? = null,
            @Json(name = "CuraTotal") val curaTotal: Double? = null,
            @Json(name = "CuraDiscount") val curaTotalDiscountValue: Double? = null
        ) {

            @JsonClass(generateAdapter = true)
            data class Coupon(
                @Json(name = "Code") val code: String? = null,
                @Json(name = "CouponType") val couponType: String? = null,
                @Json(name = "Value") val value: Double? = null
            )

            /**
             * oTP is Any?, so it takes whatever JSON type arrives: string, number, object, list or
             * null.
             */
            @JsonClass(generateAdapter = true)
            data class Qitaf(
                @Json(name = "Amount") val amount: Double = 0.0,
                @Json(name = "MobileNumber") val mobileNumber: String = "",
                @Json(name = "OTP") val oTP: Any? = null
            )
        }

        /**
         * isChecked is transient, so Moshi neither reads nor writes it. The generated adapter
         * needs its default of false, so every parsed method starts unchecked.
         */
        @JsonClass(generateAdapter = true)
        data class PaymentMethod(
            @Json(name = "Code") val code: String = "",
            @Json(name = "ImageUrl") val imageUrl: String = "",
            @Json(name = "Name") val name: String = "",
            @Transient var isChecked: Boolean = false
        )
    }
}
