/*
 * Maps a decoded wallet response to domain SavedPaymentCard objects, one per entry, or returns
 * null when savedCards is absent.
 */
@file:JvmName("SavedPaymentCardsWalletResponseKt")

package com.kr.checkout_datasource.network.dto.savedcards

import com.kr.checkout_domain.model.SavedPaymentCard

fun SavedPaymentCardsWalletResponse.toSavedPaymentCardsWallet(): List<SavedPaymentCard>? {
    return savedCards?.map {
        // A null entry still yields a card, with null fields except last4Digits and paymentBrand,
        // which fall back to empty strings; logo takes only the icon's url.
        SavedPaymentCard(
            id = it?.id,
            paymentMode = it?.paymentMode,
            expiryMonth = it?.expiryMonth,
            expiryYear = it?.expiryYear,
            last4Digits = it?.last4Digits ?: "",
            paymentBrand = it?.paymentBrand ?: "",
            logo = it?.icon?.url
        )
    }
}
