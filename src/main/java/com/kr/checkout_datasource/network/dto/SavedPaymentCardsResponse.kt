package com.kr.checkout_datasource.network.dto

import com.kr.checkout_domain.model.SavedPaymentCard

/**
 * Null when payments is absent. Null entries map to cards with every field null.
 */
fun SavedPaymentCardsResponse.toSavedPaymentCards(): List<SavedPaymentCard>? {
    return payments?.map {
        val cardType = SavedPaymentCard.CardType(
            code = it?.cardType?.code,
            name = it?.cardType?.name,
        )
        // localizedLabel takes the card id, and the logo object is reduced to its url.
        SavedPaymentCard(
            localizedLabel = it?.id,
            ownerName = it?.accountHolderName,
            cardNumber = it?.cardNumber,
            expiryMonth = it?.expiryMonth,
            expiryYear = it?.expiryYear,
            paymentProviderType = it?.paymentProviderType,
            paymentGatewayType = it?.paymentGatewayType,
            cardType = cardType,
            tokenizationId = it?.tokenizationId,
            subscriptionId = it?.subscriptionId,
            cardLogoLink = it?.logo?.url
        )
    }
}
