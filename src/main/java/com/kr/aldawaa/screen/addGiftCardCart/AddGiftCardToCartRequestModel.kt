/*
 * Builds the Moshi-mapped request body for adding a gift card to a cart. It holds one cart item
 * with sku, quantity and quote id, and the gift card details sit under
 * product_option.extension_attributes.giftcard_item_option. Every level defaults to a fresh empty
 * instance, so a caller can construct it with no arguments and assign only the mutable fields it
 * needs.
 */
package com.kr.aldawaa.screen.addGiftCardCart

import com.squareup.moshi.Json

/**
 * Wraps the single item under the "cartItem" key.
 */
data class AddGiftCardToCartRequestModel(

    @Json(name = "cartItem")
    var cartItem: CartItem = CartItem()
) {
    /**
     * Until assigned, qty holds 0 and quoteId and sku hold empty strings.
     */
    data class CartItem(

        @Json(name = "product_option")
        var productOption: ProductOption = ProductOption(),

        @Json(name = "qty")
        var qty: Int = 0,

        @Json(name = "quote_id")
        var quoteId: String = "",

        @Json(name = "sku")
        var sku: String = ""
    ) {
        /**
         * This level and the next only reproduce the JSON nesting path down to the gift card
         * options.
         */
        data class ProductOption(

            @Json(name = "extension_attributes")
            var extensionAttributes: ExtensionAttributes = ExtensionAttributes()
        ) {
            data class ExtensionAttributes(

                @Json(name = "giftcard_item_option")
                var giftcardItemOption: GiftcardItemOption = GiftcardItemOption()
            ) {
                /**
                 * customGiftcardAmount is an Int, but giftcardAmount is a String. Sender and
                 * recipient contacts are plain strings with no format checks here.
                 */
                data class GiftcardItemOption(

                    @Json(name = "custom_giftcard_amount")
                    var customGiftcardAmount: Int = 0,

                    @Json(name = "giftcard_amount")
                    var giftcardAmount: String = "",

                    @Json(name = "giftcard_message")
                    var giftcardMessage: String = "",

                    @Json(name = "giftcard_recipient_email")
                    var giftcardRecipientEmail: String = "",

                    @Json(name = "giftcard_recipient_mobile")
                    var giftcardRecipientMobile: String = "",

                    @Json(name = "giftcard_recipient_name")
                    var giftcardRecipientName: String = "",

                    @Json(name = "giftcard_sender_email")
                    var giftcardSenderEmail: String = "",

                    @Json(name = "giftcard_sender_mobile")
                    var giftcardSenderMobile: String = "",

                    @Json(name = "giftcard_sender_name")
                    var giftcardSenderName: String = ""
                )
            }
        }
    }
}
