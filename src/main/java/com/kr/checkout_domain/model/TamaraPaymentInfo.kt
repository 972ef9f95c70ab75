/*
 * Order, checkout and status strings for a payment, each nullable but defaulting to empty.
 */
package com.kr.checkout_domain.model

data class TamaraPaymentInfo(
    val orderId: String? = "",
    val checkoutUrl: String? = "",
    val checkoutId: String? = "",
    val status: String? = "",
    val type: String? = ""
)
