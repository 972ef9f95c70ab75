/*
 * Holds a list of gift card account records, each a flat set of optional amount, styling, sender,
 * recipient and status fields that all default to null.
 */
package com.kr.profile_domain.model.giftCard

/**
 * The list and each of its entries may be null, so callers must check both before reading a
 * record.
 */
data class ALLGiftCardResponseModel(
    val userGiftCardAccountData: List<UserGiftCardAccountData?>? = null
) {
    /**
     * Currency is a separate string beside the Double amounts, and each party's mobile country and
     * ISD code are kept apart from the number.
     */
    data class UserGiftCardAccountData(
        val balanceAmount: Double? = null,
        val bgImage: String? = null,
        val bgImageMessage: String? = null,
        val bgcolor: String? = null,
        val cardAmount: Double? = null,
        val code: String? = null,
        val currency: String? = null,
        val name: String? = null,
        val recipientEmail: String? = null,
        val recipientMobile: String? = null,
        val recipientMobileCountry: String? = null,
        val recipientMobileCountryISD: String? = null,
        val recipientName: String? = null,
        val senderEmail: String? = null,
        val senderMobile: String? = null,
        val senderMobileCountry: String? = null,
        val senderMobileCountryISD: String? = null,
        val senderName: String? = null,
        val status: String? = null
    )
}
