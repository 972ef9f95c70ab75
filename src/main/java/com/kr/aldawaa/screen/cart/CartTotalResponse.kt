/*
 * Describes the cart totals payload as Kotlin data classes that Moshi fills from JSON. Each @Json
 * annotation binds a snake_case key to a camelCase property. The response holds amounts in base
 * and quote currency, a list of line items and a list of total segments, and each line item nests
 * its own extension block with option label/value pairs. Every property has a default, so a
 * Kotlin-aware adapter can leave absent keys at those defaults.
 */
package com.kr.aldawaa.screen.cart

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Most amounts come as a base_ and a plain pair, and nothing here relates the two, so each reader
 * must pick one. items is nullable despite its empty-list default, so an explicit JSON null yields
 * null and callers must handle both. items and totalSegments are var, so they can be replaced
 * after parsing. weeeTaxAppliedAmount defaults to a bare Any(), not null, so a missing key still
 * gives a non-null placeholder object.
 */
data class CartTotalResponse(

    @Json(name = "base_currency_code") val baseCurrencyCode: String = "",
    @Json(name = "base_discount_amount") val baseDiscountAmount: Double = 0.0,
    @Json(name = "base_grand_total") val baseGrandTotal: Double = 0.0,
    @Json(name = "base_shipping_amount") val baseShippingAmount: Double = 0.0,
    @Json(name = "base_shipping_discount_amount") val baseShippingDiscountAmount: Double = 0.0,

    @Json(name = "base_shipping_incl_tax") val baseShippingInclTax: Double = 0.0,
    @Json(name = "base_shipping_tax_amount") val baseShippingTaxAmount: Double = 0.0,
    @Json(name = "base_subtotal") val baseSubtotal: Double = 0.0,
    @Json(name = "base_subtotal_with_discount") val baseSubtotalWithDiscount: Double = 0.0,
    @Json(name = "base_tax_amount") val baseTaxAmount: Double = 0.0,

    @Json(name = "discount_amount") val discountAmount: Double = 0.0,
    @Json(name = "extension_attributes") val extensionAttributes: ExtensionAttributes = ExtensionAttributes(),
    @Json(name = "grand_total") val grandTotal: Double = 0.0,
    @Json(name = "items") var items: List<Item>? = emptyList(),

    @Json(name = "items_qty") val itemsQty: Int = 0,
    @Json(name = "quote_currency_code") val quoteCurrencyCode: String = "",
    @Json(name = "shipping_amount") val shippingAmount: Double = 0.0,
    @Json(name = "shipping_discount_amount") val shippingDiscountAmount: Double = 0.0,


    @Json(name = "shipping_incl_tax") val shippingInclTax: Double = 0.0,
    @Json(name = "shipping_tax_amount") val shippingTaxAmount: Double = 0.0,
    @Json(name = "subtotal") val subtotal: Double = 0.0,
    @Json(name = "subtotal_incl_tax") val subtotalInclTax: Double = 0.0,
    @Json(name = "subtotal_with_discount") val subtotalWithDiscount: Double = 0.0,


    @Json(name = "tax_amount") val taxAmount: Double = 0.0,
    @Json(name = "total_segments") var totalSegments: List<TotalSegment> = emptyList(),
    @Json(name = "weee_tax_applied_amount") val weeeTaxAppliedAmount: Any? = Any()
) {


    // The reward figures are typed Int, so the JSON must hold whole numbers; Moshi rejects a
    // fractional number such as 1.5 for an Int field.
    data class ExtensionAttributes(
        @Json(name = "base_reward_currency_amount") val baseRewardCurrencyAmount: Int = 0,
        @Json(name = "reward_currency_amount") val rewardCurrencyAmount: Int = 0,
        @Json(name = "reward_points_balance") val rewardPointsBalance: Int = 0
    )

    // Inside this class the name ExtensionAttributes resolves to the nested class below, not the
    // response-level one. So extensionAttributes here carries thumbnail, options and gift card
    // fields rather than reward amounts. qty is a nullable Float, so a reader must handle null and
    // fractional quantities such as 0.5.
    data class Item(
        @Json(name = "base_discount_amount") val baseDiscountAmount: Double = 0.0,
        @Json(name = "base_price") val basePrice: Double = 0.0,
        @Json(name = "base_price_incl_tax") val basePriceInclTax: Double = 0.0,
        @Json(name = "base_row_total") val baseRowTotal: Double = 0.0,
        @Json(name = "base_row_total_incl_tax") val baseRowTotalInclTax: Double = 0.0,
        @Json(name = "base_tax_amount") val baseTaxAmount: Double = 0.0,
        @Json(name = "discount_amount") val discountAmount: Double = 0.0,
        @Json(name = "discount_percent") val discountPercent: Double = 0.0,
        @Json(name = "extension_attributes") val extensionAttributes: ExtensionAttributes = ExtensionAttributes(),
        @Json(name = "item_id") val itemId: Int = 0,
        @Json(name = "name") val name: String = "",
        @Json(name = "price") val price: Double = 0.0,
        @Json(name = "price_incl_tax") val priceInclTax: Double = 0.0,
        @Json(name = "qty") var qty: Float? = 0F,
        @Json(name = "row_total") val rowTotal: Double = 0.0,
        @Json(name = "row_total_incl_tax") val rowTotalInclTax: Double = 0.0,
        @Json(name = "row_total_with_discount") val rowTotalWithDiscount: Double = 0.0,
        @Json(name = "tax_amount") val taxAmount: Double = 0.0,
        @Json(name = "tax_percent") val taxPercent: Double = 0.0,
        @Json(name = "weee_tax_applied") val weeeTaxApplied: Any? = Any(),
        @Json(name = "weee_tax_applied_amount") val weeeTaxAppliedAmount: Any? = Any()
    ) {
        // Several fields are var and nullable, so they can be null after parsing even though their
        // defaults are empty strings or zero. The exception is options, whose default is already
        // null.
        data class ExtensionAttributes(
            @Json(name = "gifts") val gifts: List<Any> = emptyList(),
            @Json(name = "loyalty_points") val loyaltyPoints: String = "",

            @Json(name = "thumbnail") val thumbnail: String = "",

            @Json(name = "url_base") val urlBase: String = "",
            @Json(name = "product_type") var productType: String? = "",
            @Json(name = "hide_price") var hidePrice: Int = 0,

            @Json(name = "min_amount_inc") var minAmountInc: Float? = 0f,
            @Json(name = "min_amount_text") var minAmountText: String? = "",
            @Json(name = "options") var options: List<Option>? = null,
            @Json(name = "giftcard_sender_name") var giftCardSenderName: String? = "",
            @Json(name = "giftcard_recipient_name") var giftCardRecipientName: String? = ""
        ) {
            /**
             * The generateAdapter flag makes Moshi's code generator emit a dedicated adapter for
             * this class. Both fields default to null, so a missing label or value stays null.
             */
            @JsonClass(generateAdapter = true)
            data class Option(
                @Json(name = "label") var label: String? = null,
                @Json(name = "value") var value: String? = null
            )
        }
    }

    // Parcelize writes the four constructor properties to a Parcel, so a segment can travel
    // through a Bundle or Intent. Because value is nullable, a segment sent with a null value
    // arrives with null.
    @Parcelize
    data class TotalSegment(
        @Json(name = "area") val area: String = "",
        @Json(name = "code") val code: String = "",
        @Json(name = "title") val title: String = "",
        @Json(name = "value") val value: Double? = 0.0
    ):Parcelable {

        /**
         * The gw prices are typed String, so any arithmetic on them needs a parse first.
         */
        data class ExtensionAttributes(
            @Json(name = "gw_base_price") val gwBasePrice: String = "",
            @Json(name = "gw_card_base_price") val gwCardBasePrice: String = "",
            @Json(name = "gw_card_price") val gwCardPrice: String = "",
            @Json(name = "gw_item_ids") val gwItemIds: List<Any> = emptyList(),
            @Json(name = "gw_items_base_price") val gwItemsBasePrice: String = "",
            @Json(name = "gw_items_price") val gwItemsPrice: String = "",
            @Json(name = "gw_price") val gwPrice: String = "",
            @Json(name = "tax_grandtotal_details") val taxGrandtotalDetails: List<TaxGrandtotalDetail> = emptyList()
        ) {
            /**
             * amount is a Double, while each rate's percent below is a String, so working out a
             * figure from a rate means parsing the percent first.
             */
            data class TaxGrandtotalDetail(
                @Json(name = "amount") val amount: Double = 0.0,
                @Json(name = "group_id") val groupId: Int = 0,
                @Json(name = "rates") val rates: List<Rate> = emptyList()
            ) {
                data class Rate(
                    @Json(name = "percent") val percent: String = "",
                    @Json(name = "title") val title: String = ""
                )
            }
        }
    }
}
