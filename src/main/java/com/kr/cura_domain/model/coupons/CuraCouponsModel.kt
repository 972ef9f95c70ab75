/*
 * Models a coupon response as a code, a message and a data wrapper, each with a default so an
 * empty instance can be built.
 */
package com.kr.cura_domain.model.coupons

import com.kr.cura_domain.model.paymentMethods.CuraPaymentMethodModel

data class CuraCouponsModel(
    var code: Int = 0,
    var message: String = "",
    var data: Data = Data()
) {
    data class Data(
        var payment: CuraPaymentMethodModel.Data.PaymentInfo = CuraPaymentMethodModel.Data.PaymentInfo()
    )
}
