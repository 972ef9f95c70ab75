/*
 * Reports a payment's status together with the payment, order and cart codes it concerns.
 */
package com.kr.checkout_domain.model

data class PaymentStatus(
    val paymentId: String? ="",
    val orderCode: String?="",
    val status: String?="",
    val cartCode:String?=""
)
