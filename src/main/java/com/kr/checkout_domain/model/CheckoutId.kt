/*
 * Holds a checkout redirect URL, payment checkout id and provider; strings default empty.
 */
package com.kr.checkout_domain.model

data class CheckoutId(

    val redirectUrl: String? = "",
    val paymentCheckoutId: String? = "",
    val paymentProvider: PaymentProvider? = null,
)
