/*
 * Maps the gift-card list JSON through Moshi @Json names: the root holds a list of customer gift
 * cards, each nesting recipient and sender details. Every property has a default (empty string,
 * zero or empty list), so each class can be built with no arguments.
 */
package com.kr.aldawaa.screen.giftCardList

import com.squareup.moshi.Json

data class UserGiftCardsResponseModel(
    @Json(name = "customer_gift_cards") val customerGiftCards: List<CustomerGiftCard> = listOf()
) {
    /**
     * One entry per card, with amounts and quantity as integers. Sender and recipient default to
     * empty-name, empty-mobile instances rather than null.
     */
    data class CustomerGiftCard(
        @Json(name = "gift_card_recipient") val giftCardRecipient: GiftCardRecipient = GiftCardRecipient(),
        @Json(name = "gift_card_sender") val giftCardSender: GiftCardSender = GiftCardSender(),
        @Json(name = "grand_total") val grandTotal: Int = 0,
        @Json(name = "price") val price: Int = 0,
        @Json(name = "qty") val qty: Int = 0,
        @Json(name = "sku") val sku: String = ""
    ) {
        data class GiftCardRecipient(
            @Json(name = "gift_card_recipient_mobile") val giftCardRecipientMobile: String = "",
            @Json(name = "gift_card_recipient_name") val giftCardRecipientName: String = ""
        )

        data class GiftCardSender(
            @Json(name = "gift_card_sender_mobile") val giftCardSenderMobile: String = "",
            @Json(name = "gift_card_sender_name") val giftCardSenderName: String = ""
        )
    }
}
