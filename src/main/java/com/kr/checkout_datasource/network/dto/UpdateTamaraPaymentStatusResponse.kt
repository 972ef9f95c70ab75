package com.kr.checkout_datasource.network.dto

import com.kr.checkout_domain.model.PaymentStatus

/**
 * Copies the four fields one to one, with nothing changed or defaulted.
 */
fun UpdateTamaraPaymentStatusResponse.toPaymentStatus() = PaymentStatus(
    paymentId = paymentId,
    orderCode = orderCode,
    status = status,
    cartCode = cartCode
)
