/*
 * Maps a cart JSON response onto immutable Kotlin data classes that Moshi fills through generated
 * adapters. The cart holds a list of items, and each item carries its own extension attributes
 * plus a product option, whose own extension attributes hold the gift-card details. Every property
 * has a default, so a key missing from the JSON leaves an empty string, zero, false, an empty list
 * or an empty nested object.
 */
package com.kr.aldawaa.screen.cart

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi reads sub_total and items_qty as Int, so a fractional value such as 12.5 raises a parsing
 * error. An explicit JSON null on any of these non-null properties also fails, while a missing key
 * falls back to its default.
 */
@JsonClass(generateAdapter = true)
data class CartModelTest(
    @Json(name = "created_at") val createdAt: String = "",
    @Json(name = "id") val id: Int = 0,
    @Json(name = "is_active") val isActive: Boolean = false,
    @Json(name = "is_gift_card_applied") val isGiftCardApplied: Boolean = false,
    @Json(name = "is_virtual") val isVirtual: Boolean = false,
    @Json(name = "items") val items: List<Item> = listOf(),
    @Json(name = "items_qty") val itemsQty: Int = 0,
    @Json(name = "sub_total") val subTotal: Int = 0,
    @Json(name = "updated_at") val updatedAt: String = ""
) {
    /**
     * The extensionAttributes default here resolves to the ExtensionAttributes class nested
     * directly in Item, not to the one inside ProductOption.
     */
    @JsonClass(generateAdapter = true)
    data class Item(
        @Json(name = "extension_attributes") val extensionAttributes: ExtensionAttributes = ExtensionAttributes(),
        @Json(name = "item_id") val itemId: Int = 0,
        @Json(name = "name") val name: String = "",
        @Json(name = "price") val price: Int = 0,
        @Json(name = "product_option") val productOption: ProductOption = ProductOption(),
        @Json(name = "product_type") val productType: String = "",
        @Json(name = "qty") val qty: Int = 0,
        @Json(name = "quote_id") val quoteId: String = "",
        @Json(name = "sku") val sku: String = ""
    ) {
        /**
         * Because gift_children is typed List<Any>, Moshi decodes each element into generic values
         * such as maps, strings or doubles.
         */
        @JsonClass(generateAdapter = true)
        data class ExtensionAttributes(
            @Json(name = "gift_children") val giftChildren: List<Any> = listOf(),
            @Json(name = "gift_parent_cart_item_id") val giftParentCartItemId: String = "",
            @Json(name = "gift_parent_cart_item_name") val giftParentCartItemName: String = "",
            @Json(name = "loyalty_points") val loyaltyPoints: String = "",
            @Json(name = "thumbnail") val thumbnail: String = "",
            @Json(name = "url_base") val urlBase: String = ""
        )

        /**
         * Inside ProductOption, the name ExtensionAttributes refers to its own nested class, which
         * shadows Item's class of the same name.
         */
        @JsonClass(generateAdapter = true)
        data class ProductOption(
            @Json(name = "extension_attributes") val extensionAttributes: ExtensionAttributes = ExtensionAttributes()
        ) {
            @JsonClass(generateAdapter = true)
            data class ExtensionAttributes(
                @Json(name = "giftcard_item_option") val giftcardItemOption: GiftcardItemOption = GiftcardItemOption()
            ) {
                /**
                 * Unlike price, giftcard_amount is a String, so it is not checked as a number
                 * during parsing.
                 */
                @JsonClass(generateAdapter = true)
                data class GiftcardItemOption(
                    @Json(name = "giftcard_amount") val giftcardAmount: String = "",
                    @Json(name = "giftcard_message") val giftcardMessage: String = "",
                    @Json(name = "giftcard_recipient_email") val giftcardRecipientEmail: String = "",
                    @Json(name = "giftcard_recipient_mobile") val giftcardRecipientMobile: String = "",
                    @Json(name = "giftcard_recipient_name") val giftcardRecipientName: String = "",
                    @Json(name = "giftcard_sender_email") val giftcardSenderEmail: String = "",
                    @Json(name = "giftcard_sender_mobile") val giftcardSenderMobile: String = "",
                    @Json(name = "giftcard_sender_name") val giftcardSenderName: String = ""
                )
            }
        }
    }
}
