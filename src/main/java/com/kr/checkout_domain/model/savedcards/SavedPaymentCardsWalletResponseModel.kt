/*
 * Describes saved payment cards: expiry, last four digits, brand, id and an icon; every field
 * defaults to null.
 */
package com.kr.checkout_domain.model.savedcards

data class SavedPaymentCardsWalletResponseModel(
    val savedCards: List<SavedCard?>? = null
) {
    data class SavedCard(
        val expiryMonth: String? = null,
        val expiryYear: String? = null,
        val icon: Icon? = null,
        val id: String? = null,
        val last4Digits: String? = null,
        val paymentBrand: String? = null
    ) {
        data class Icon(
            val code: String? = null,
            val imageType: String? = null,
            val format: String? = null,
            val url: String? = null
        )
    }
}
