/*
 * Maps the network payment-methods reply onto the domain model field by field, keeping each value
 * as it is and building each nested domain object from its network counterpart. Discounts and
 * payment info are read from the payload without null checks, while coupon, qitaf and each
 * payment-method entry may be null.
 */
package com.kr.cura_datasource.network.dto.paymentMethods

import com.kr.cura_domain.model.paymentMethods.CuraPaymentMethodModel

fun CuraPaymentMethodResponseModel.toPaymentMethodRespons(): CuraPaymentMethodModel {
    // Coupon and Qitaf domain objects are always created: when the source is null, each field
    // inside them is null, not the object itself.
    return CuraPaymentMethodModel(
        code = this.code,
        data = CuraPaymentMethodModel.Data(
            allowedDiscounts = CuraPaymentMethodModel.Data.AllowedDiscounts(
                arbhy = this.data.allowedDiscounts.arbhy,
                coupon = this.data.allowedDiscounts.coupon,
                qitaf = this.data.allowedDiscounts.qitaf,
                isQitafMessageVisible = this.data.allowedDiscounts.isQitafMessageVisible,
                stcCoupon = this.data.allowedDiscounts.stcCoupon,
                stcQitafMessage = this.data.allowedDiscounts.stcQitafMessage
            ),
            paymentInfo = CuraPaymentMethodModel.Data.PaymentInfo(
                amount = this.data.paymentInfo.amount,
                arbhy = this.data.paymentInfo.arbhy,
                coupon = CuraPaymentMethodModel.Data.PaymentInfo.Coupon(
                    code = this.data.paymentInfo.coupon?.code,
                    couponType = this.data.paymentInfo.coupon?.couponType,
                    value = this.data.paymentInfo.coupon?.value
                ),
                qitaf = CuraPaymentMethodModel.Data.PaymentInfo.Qitaf(
                    amount = this.data.paymentInfo.qitaf?.amount,
                    mobileNumber = this.data.paymentInfo.qitaf?.mobileNumber,
                    oTP = this.data.paymentInfo.qitaf?.oTP
                ),
                total = this.data.paymentInfo.total,
                vat = this.data.paymentInfo.vat,
                vatValue = this.data.paymentInfo.vatValue,
                totalDiscountPercentage = this.data.paymentInfo.totalDiscountPercentage,
                curaTotal = this.data.paymentInfo.curaTotal,
                curaTotalDiscountValue = this.data.paymentInfo.curaTotalDiscountValue
            ),
            paymentMethods = this.data.paymentMethods.map {
                // Entries map one to one and keep their order. A null entry gives an object of
                // nulls, and isChecked becomes false unless the source is exactly true.
                CuraPaymentMethodModel.Data.PaymentMethod(
                    code = it?.code,
                    imageUrl = it?.imageUrl,
                    name = it?.name,
                    isChecked = it?.isChecked == true
                )
            }
        ),
        message = this.message
    )
}
