/*
 * Immutable value for one stored payment card, with a default for each field; last4Digits and
 * paymentBrand are non-null and default to empty text.
 */
package com.kr.checkout_domain.model

data class SavedPaymentCard(
    val paymentMode: String? = null,
    val id: String? = null,
    val accountHolderName: String? = null,
    val cardNumber: String? = null,
    val expiryMonth: String? = null,
    val expiryYear: String? = null,
    val last4Digits: String = "",
    val paymentBrand: String = "",
    val paymentProviderType: String? = null,
    val paymentGatewayType: String? = null,
    val cardType: CardType? = null,
    val tokenizationId: String? = null,
    val subscriptionId: String? = null,
    val logo: String? = null
) {
    /**
     * Code and name pair for the card's type; both default to null.
     */
    data class CardType(
        val code: String? = null,
        val name: String? = null
    )
}
