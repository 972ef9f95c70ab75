/*
 * Describes one payment option and its optional provider; with no arguments, text fields are empty
 * and both flags are true.
 */
package com.kr.checkout_domain.model

data class PaymentMode(
    val code: String? = "",
    val errorMsg: String? = "",
    val enabled: Boolean = true,
    val name: String? = "",
    val group: String? = "",
    val logo: String? = "",
    val active: Boolean? = true,
    val paymentProvider: PaymentProvider? =null
)
