/*
 * Holds the parsed reply to saving shipping data: the payment methods the user can pick from and
 * the order totals, with line items and total segments. Every class has a Moshi-generated adapter
 * and every property has a default, so a missing JSON key takes that default, while an explicit
 * JSON null on a non-null property makes the generated adapter throw. Nested classes mirror the
 * JSON nesting, so reading runs from this root into Totals and then into its items, extension
 * attributes and segments. Only isChecked, totals and baseSubtotalWithDiscount can change after
 * parsing.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both keys are optional: a missing payment_methods gives an empty list and a missing totals gives
 * null. Because totals is a var in a data class constructor, replacing it after parsing changes
 * this instance's equals and hashCode.
 */
@JsonClass(generateAdapter = true)
data class SaveShippingDataResponseModel(
    @Json(name = "payment_methods")
    val paymentMethods: List<PaymentMethod> = emptyList(),
    @Json(name = "totals")
    var totals: Totals? = null
) {

    /**
     * The adapter skips isChecked, so every parsed method starts unchecked and the flag is never
     * written back to JSON. It sits in the data class constructor, so toggling it changes
     * equality: a checked and an unchecked copy with the same code and title compare unequal.
     */
    @JsonClass(generateAdapter = true)
    data class PaymentMethod(
        @Json(name = "code")
        val code: String = "",
        @Json(name = "title")
        val title: String = "",
        @Transient
        var isChecked:Boolean = false
    )

    /**
     * Amounts are read as Double. items allows null both for the whole list and for single
     * entries, so readers must check both levels. weeeTaxAppliedAmount is Any?, so Moshi returns
     * whatever plain JSON value arrives, such as a Map, List, String, Boolean or a Double for any
     * number.
     */
    @JsonClass(generateAdapter = true)
    data class Totals(
        @Json(name = "base_currency_code")
        val baseCurrencyCode: String = "",
        @Json(name = "base_discount_amount")
        val baseDiscountAmount: Double = 0.0,
        @Json(name = "base_grand_total")
        val baseGrandTotal: Double = 0.0,
        @Json(name = "base_shipping_amount")
        val baseShippingAmount: Double = 0.0,
        @Json(name = "base_shipping_discount_amount")
        val baseShippingDiscountAmount: Double = 0.0,
        @Json(name = "base_shipping_incl_tax")
        val baseShippingInclTax: Double = 0.0,
        @Json(name = "base_shipping_tax_amount")
        val baseShippingTaxAmount: Double = 0.0,
        @Json(name = "base_subtotal")
        val baseSubtotal: Double = 0.0,
        @Json(name = "base_subtotal_with_discount")
        var baseSubtotalWithDiscount: Double = 0.0,
        @Json(name = "base_tax_amount")
        val baseTaxAmount: Double = 0.0,
        @Json(name = "discount_amount")
        val discountAmount: Double = 0.0,
        @Json(name = "extension_attributes")
        val extensionAttributes: ExtensionAttributes = ExtensionAttributes(),
        @Json(name = "grand_total")
        val grandTotal: Double = 0.0,
        @Json(name = "items")
        val items: List<Item?>? = emptyList(),
        @Json(name = "items_qty")
        val itemsQty: Int = 0,
        @Json(name = "quote_currency_code")
        val quoteCurrencyCode: String = "",
        @Json(name = "shipping_amount")
        val shippingAmount: Double = 0.0,
        @Json(name = "shipping_discount_amount")
        val shippingDiscountAmount: Double = 0.0,
        @Json(name = "shipping_incl_tax")
        val shippingInclTax: Double = 0.0,
        @Json(name = "shipping_tax_amount")
        val shippingTaxAmount: Double = 0.0,
        @Json(name = "subtotal")
        val subtotal: Double = 0.0,
        @Json(name = "subtotal_incl_tax")
        val subtotalInclTax: Double = 0.0,
        @Json(name = "subtotal_with_discount")
        val subtotalWithDiscount: Double = 0.0,
        @Json(name = "tax_amount")
        val taxAmount: Double = 0.0,
        @Json(name = "total_segments")
        val totalSegments: List<TotalSegment> = emptyList(),
        @Json(name = "weee_tax_applied_amount")
        val weeeTaxAppliedAmount: Any? = null
    ) {

        // The three Int fields are read as JSON ints, so a value like 12.5 makes parsing fail
        // instead of truncating. A missing extension_attributes key yields this all-zero instance.
        @JsonClass(generateAdapter = true)
        data class ExtensionAttributes(
            @Json(name = "amrule_discount_breakdown")
            val amruleDiscountBreakdown: List<Any> = emptyList(),
            @Json(name = "base_reward_currency_amount")
            val baseRewardCurrencyAmount: Int = 0,
            @Json(name = "reward_currency_amount")
            val rewardCurrencyAmount: Int = 0,
            @Json(name = "reward_points_balance")
            val rewardPointsBalance: Int = 0
        )

        // qty is a Float, so fractional quantities such as 1.5 parse, while itemId must be a whole
        // number. options is a plain String, so the JSON must give it as a string or a number, not
        // as an object or array.
        @JsonClass(generateAdapter = true)
        data class Item(
            @Json(name = "base_discount_amount")
            val baseDiscountAmount: Double = 0.0,
            @Json(name = "base_price")
            val basePrice: Double = 0.0,
            @Json(name = "base_price_incl_tax")
            val basePriceInclTax: Double = 0.0,
            @Json(name = "base_row_total")
            val baseRowTotal: Double = 0.0,
            @Json(name = "base_row_total_incl_tax")
            val baseRowTotalInclTax: Double = 0.0,
            @Json(name = "base_tax_amount")
            val baseTaxAmount: Double = 0.0,
            @Json(name = "discount_amount")
            val discountAmount: Double = 0.0,
            @Json(name = "discount_percent")
            val discountPercent: Double = 0.0,
            @Json(name = "extension_attributes")
            val extensionAttributes: ExtensionAttributes = ExtensionAttributes(),
            @Json(name = "item_id")
            val itemId: Int = 0,
            @Json(name = "name")
            val name: String = "",
            @Json(name = "options")
            val options: String = "",
            @Json(name = "price")
            val price: Double = 0.0,
            @Json(name = "price_incl_tax")
            val priceInclTax: Double = 0.0,
            @Json(name = "qty")
            val qty: Float = 0.0f,
            @Json(name = "row_total")
            val rowTotal: Double = 0.0,
            @Json(name = "row_total_incl_tax")
            val rowTotalInclTax: Double = 0.0,
            @Json(name = "row_total_with_discount")
            val rowTotalWithDiscount: Double = 0.0,
            @Json(name = "tax_amount")
            val taxAmount: Double = 0.0,
            @Json(name = "tax_percent")
            val taxPercent: Double = 0.0,
            @Json(name = "weee_tax_applied")
            val weeeTaxApplied: Any? = null,
            @Json(name = "weee_tax_applied_amount")
            val weeeTaxAppliedAmount: Any? = null
        ) {

            // This is a different class from Totals.ExtensionAttributes despite the shared name,
            // and the nesting decides which one an adapter uses. loyaltyPoints, thumbnail and
            // urlBase stay empty strings when absent.
            @JsonClass(generateAdapter = true)
            data class ExtensionAttributes(
                @Json(name = "gifts")
                val gifts: List<Gift> = emptyList(),
                @Json(name = "is_wishlist_product")
                val isWishlistProduct: Boolean = false,
                @Json(name = "loyalty_points")
                val loyaltyPoints: String = "",
                @Json(name = "thumbnail")
                val thumbnail: String = "",
                @Json(name = "url_base")
                val urlBase: String = ""
            ) {

                /**
                 * price and discountQty are Int, so a gift priced 9 or 9.0 in the JSON parses as
                 * 9, while 9.5 makes parsing fail.
                 */
                @JsonClass(generateAdapter = true)
                data class Gift(
                    @Json(name = "discount_qty")
                    val discountQty: Int = 0,
                    @Json(name = "image")
                    val image: String = "",
                    @Json(name = "name")
                    val name: String = "",
                    @Json(name = "price")
                    val price: Int = 0,
                    @Json(name = "rule_id")
                    val ruleId: Int = 0,
                    @Json(name = "sku")
                    val sku: String = ""
                )
            }
        }

        // value is nullable yet defaults to 0.0: an absent value key gives 0.0, while an explicit
        // null gives null, so callers must handle both cases.
        @JsonClass(generateAdapter = true)
        data class TotalSegment(
            @Json(name = "area")
            val area: String = "",
            @Json(name = "code")
            val code: String = "",
            @Json(name = "extension_attributes")
            val extensionAttributes: ExtensionAttributes = ExtensionAttributes(),
            @Json(name = "title")
            val title: String = "",
            @Json(name = "value")
            val value: Double? = 0.0
        ) {

            /**
             * The gw fields are Strings, so a numeric JSON price arrives as its text, for example
             * 5 becomes "5". gwItemIds keeps untyped elements, and any numbers among them come
             * back as Double.
             */
            @JsonClass(generateAdapter = true)
            data class ExtensionAttributes(
                @Json(name = "gw_base_price")
                val gwBasePrice: String = "",
                @Json(name = "gw_card_base_price")
                val gwCardBasePrice: String = "",
                @Json(name = "gw_card_price")
                val gwCardPrice: String = "",
                @Json(name = "gw_item_ids")
                val gwItemIds: List<Any> = emptyList(),
                @Json(name = "gw_items_base_price")
                val gwItemsBasePrice: String = "",
                @Json(name = "gw_items_price")
                val gwItemsPrice: String = "",
                @Json(name = "gw_price")
                val gwPrice: String = "",
                @Json(name = "tax_grandtotal_details")
                val taxGrandtotalDetails: List<TaxGrandtotalDetail> = emptyList()
            ) {

                /**
                 * rates defaults to an empty list when the key is absent, so it can be iterated
                 * without a null check as long as the JSON does not send an explicit null.
                 */
                @JsonClass(generateAdapter = true)
                data class TaxGrandtotalDetail(
                    @Json(name = "amount")
                    val amount: Double = 0.0,
                    @Json(name = "group_id")
                    val groupId: Int = 0,
                    @Json(name = "rates")
                    val rates: List<Rate> = emptyList()
                ) {

                    /**
                     * percent is kept as a String, so any arithmetic on it needs an explicit
                     * conversion first.
                     */
                    @JsonClass(generateAdapter = true)
                    data class Rate(
                        @Json(name = "percent")
                        val percent: String = "",
                        @Json(name = "title")
                        val title: String = ""
                    )
                }
            }
        }
    }
}
