/*
 * Describes a cart response for Moshi, whose generated adapters map each snake_case JSON key to a
 * Kotlin property. The top level holds the added items, their count, a new quote id and a
 * cancelation message. Each Item nests a product option and extension attributes, and the
 * extension attributes carry the gift data. A key missing from the JSON leaves its property at the
 * declared default, while an explicit JSON null sets a nullable property to null, so readers still
 * have to check for null.
 */
package com.kr.aldawaa.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * All properties are var, so code holding a parsed instance can change them in place, and data
 * class equality compares all four.
 */
@JsonClass(generateAdapter = true)
data class CartResponseModelNew(
    @Json(name = "added_items")
    var items: List<Item>? = emptyList(),
    @Json(name = "items_qty")
    var itemsQty: Int? = 0,
    @Json(name = "new_quote_id")
    var newQuoteId: String? = "",
    @Json(name = "qitaf_cancelation_message")
    var qitafCancelationMsg: String? = ""
) {
    /**
     * One cart line: qty is a Float and price a Double. productType holds the product_option
     * object, while the product_type string sits in extensionAttributes.
     */
    @JsonClass(generateAdapter = true)
    data class Item(
        @Json(name = "item_id")
        var itemId: String? = "",
        @Json(name = "sku")
        var sku: String? = "",
        @Json(name = "qty")
        var qty: Float? = 0.0f,
        @Json(name = "quote_id")
        var quoteId: String? = "",
        @Json(name = "name")
        var name: String? = "",
        @Json(name = "price")
        var price: Double? = 0.0,
        @Json(name = "product_option")
        var productType: ProductOption? = ProductOption(),
        @Json(name = "extension_attributes")
        var extensionAttributes: ExtensionAttributes? = ExtensionAttributes()
    ) {
        /**
         * hidePrice is the only non-null field here, so hide_price must be absent or numeric. A
         * JSON null for it makes the generated adapter throw instead of falling back to 0.
         */
        @JsonClass(generateAdapter = true)
        data class ExtensionAttributes(
            @Json(name = "gift_children")
            var giftChildren: List<GiftChildren>? = emptyList(),
            @Json(name = "gift_discount_qty")
            var giftDiscountQty: String? = "",
            @Json(name = "gift_parent_cart_item_id")
            var giftParentCartItemId: String? = "",
            @Json(name = "gift_parent_cart_item_name")
            var giftParentCartItemName: String? = "",
            @Json(name = "gifts")
            var gifts: List<Gift>? = emptyList(),
            @Json(name = "is_wishlist_product")
            var isWishlistProduct: Boolean? = false,
            @Json(name = "loyalty_points")
            var loyaltyPoints: String? = "",
            @Json(name = "thumbnail")
            var thumbnail: String? = "",
            @Json(name = "url_base")
            var urlBase: String? = "",
            @Json(name = "product_type")
            var productType: String? = "",
            @Json(name = "hide_price")
            var hidePrice: Int = 0,
            @Json(name = "min_amount_inc")
            var minAmountInc: Float? = 0.0F,
            @Json(name = "min_amount_text")
            var minAmountText: String? = "",
        ) {
            @JsonClass(generateAdapter = true)
            @Parcelize
            data class GiftChildren(
                @Json(name = "item_id")
                var itemId: String? = "",
                @Json(name = "item_sku")
                var itemSku: String? = "",
                @Transient
                var name: String? = ""
            ) : Parcelable

            @JsonClass(generateAdapter = true)
            @Parcelize
            data class Gift(
                @Json(name = "discount_qty")
                var discountQty: Int? = 0,
                @Json(name = "image")
                var image: String? = "",
                @Json(name = "name")
                var name: String? = "",
                @Json(name = "price")
                var price: Int? = 0,
                @Json(name = "rule_id")
                var ruleId: Int? = 0,
                @Json(name = "sku")
                var sku: String? = "",
                @Transient
                var isChecked: Boolean = false,
                @Transient
                var itemId: String = ""
            ) : Parcelable
        }

        /**
         * Unlike Item's fields, these nested properties are non-null vals with defaults. A missing
         * object yields the empty defaults, but a JSON null for one fails parsing.
         */
        @JsonClass(generateAdapter = true)
        data class ProductOption(
            @Json(name = "extension_attributes")
            val extensionAttributes: ExtensionAttributes = ExtensionAttributes()
        ) {
            @JsonClass(generateAdapter = true)
            data class ExtensionAttributes(
                @Json(name = "giftcard_item_option")
                val giftcardItemOption: GiftcardItemOption = GiftcardItemOption()
            ) {
                /**
                 * Each gift card field is a non-null String that defaults to empty, so an absent
                 * key reads as an empty string. Callers test for emptiness rather than null.
                 */
                @JsonClass(generateAdapter = true)
                data class GiftcardItemOption(
                    @Json(name = "giftcard_amount")
                    val giftcardAmount: String = "",
                    @Json(name = "giftcard_message")
                    val giftcardMessage: String = "",
                    @Json(name = "giftcard_recipient_email")
                    val giftcardRecipientEmail: String = "",
                    @Json(name = "giftcard_recipient_mobile")
                    val giftcardRecipientMobile: String = "",
                    @Json(name = "giftcard_recipient_name")
                    val giftcardRecipientName: String = "",
                    @Json(name = "giftcard_sender_email")
                    val giftcardSenderEmail: String = "",
                    @Json(name = "giftcard_sender_mobile")
                    val giftcardSenderMobile: String = "",
                    @Json(name = "giftcard_sender_name")
                    val giftcardSenderName: String = ""
                )
            }
        }
    }
}
