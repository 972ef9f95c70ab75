/*
 * Describes the cart totals JSON as Moshi data classes: a top-level totals object, a list of item
 * rows, reward attributes, and named total segments that carry tax breakdowns. Moshi's generated
 * adapters map each snake_case key to its property through the @Json name. Every property is
 * nullable and defaults to null, so a key missing from the payload decodes to null instead of
 * failing. The nested classes are reached only through their parent's fields, so one adapter call
 * on TotalsTest decodes the whole tree.
 */
package com.kr.aldawaa.screen.cart

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Root of the decoded response; properties are mutable vars, and data-class equality compares all
 * of them. Int-typed amounts accept only whole-number JSON values: Moshi rejects a value such as
 * 12.5 with a JsonDataException rather than rounding it, while Double-typed fields accept both 12
 * and 12.5. weeeTaxAppliedAmount is Any?, so Moshi gives a Map, List, String, Double, Boolean or
 * null, with numbers arriving as Double. items is List<Item?>, so a null element in the JSON array
 * survives as a null entry.
 */
@JsonClass(generateAdapter = true)
data class TotalsTest(
    @Json(name = "base_currency_code")
    var baseCurrencyCode: String? = null,
    @Json(name = "base_discount_amount")
    var baseDiscountAmount: Int? = null,
    @Json(name = "base_grand_total")
    var baseGrandTotal: Double? = null,
    @Json(name = "base_shipping_amount")
    var baseShippingAmount: Int? = null,
    @Json(name = "base_shipping_discount_amount")
    var baseShippingDiscountAmount: Int? = null,
    @Json(name = "base_shipping_incl_tax")
    var baseShippingInclTax: Int? = null,
    @Json(name = "base_shipping_tax_amount")
    var baseShippingTaxAmount: Int? = null,
    @Json(name = "base_subtotal")
    var baseSubtotal: Double? = null,
    @Json(name = "base_subtotal_with_discount")
    var baseSubtotalWithDiscount: Double? = null,
    @Json(name = "base_tax_amount")
    var baseTaxAmount: Double? = null,
    @Json(name = "discount_amount")
    var discountAmount: Int? = null,
    @Json(name = "extension_attributes")
    var extensionAttributes: ExtensionAttributes? = null,
    @Json(name = "grand_total")
    var grandTotal: Double? = null,
    @Json(name = "items")
    var items: List<Item?>? = null,
    @Json(name = "items_qty")
    var itemsQty: Int? = null,
    @Json(name = "quote_currency_code")
    var quoteCurrencyCode: String? = null,
    @Json(name = "shipping_amount")
    var shippingAmount: Int? = null,
    @Json(name = "shipping_discount_amount")
    var shippingDiscountAmount: Int? = null,
    @Json(name = "shipping_incl_tax")
    var shippingInclTax: Int? = null,
    @Json(name = "shipping_tax_amount")
    var shippingTaxAmount: Int? = null,
    @Json(name = "subtotal")
    var subtotal: Double? = null,
    @Json(name = "subtotal_incl_tax")
    var subtotalInclTax: Double? = null,
    @Json(name = "subtotal_with_discount")
    var subtotalWithDiscount: Double? = null,
    @Json(name = "tax_amount")
    var taxAmount: Double? = null,
    @Json(name = "total_segments")
    var totalSegments: List<TotalSegment?>? = null,
    @Json(name = "weee_tax_applied_amount")
    var weeeTaxAppliedAmount: Any? = null
) {
    // Reward amounts for the whole cart. Item and TotalSegment each declare their own
    // ExtensionAttributes class too; these are separate types with different keys and must be
    // named with their outer class when used outside it.
    @JsonClass(generateAdapter = true)
    data class ExtensionAttributes(
        @Json(name = "base_reward_currency_amount")
        var baseRewardCurrencyAmount: Int? = null,
        @Json(name = "reward_currency_amount")
        var rewardCurrencyAmount: Int? = null,
        @Json(name = "reward_points_balance")
        var rewardPointsBalance: Int? = null
    )

    // One cart row. Inside Item, the unqualified ExtensionAttributes in its constructor resolves
    // to the class nested in Item, not to the cart-level one above, because the innermost scope
    // wins. Renaming or moving the nested class would change which keys this field decodes.
    // options here is a plain String, while extensionAttributes.options is a list of label/value
    // pairs, so the two keys carry different shapes.
    @JsonClass(generateAdapter = true)
    data class Item(
        @Json(name = "base_discount_amount")
        var baseDiscountAmount: Int? = null,
        @Json(name = "base_price")
        var basePrice: Double? = null,
        @Json(name = "base_price_incl_tax")
        var basePriceInclTax: Double? = null,
        @Json(name = "base_row_total")
        var baseRowTotal: Double? = null,
        @Json(name = "base_row_total_incl_tax")
        var baseRowTotalInclTax: Double? = null,
        @Json(name = "base_tax_amount")
        var baseTaxAmount: Double? = null,
        @Json(name = "discount_amount")
        var discountAmount: Int? = null,
        @Json(name = "discount_percent")
        var discountPercent: Int? = null,
        @Json(name = "extension_attributes")
        var extensionAttributes: ExtensionAttributes? = null,
        @Json(name = "item_id")
        var itemId: Int? = null,
        @Json(name = "name")
        var name: String? = null,
        @Json(name = "options")
        var options: String? = null,
        @Json(name = "price")
        var price: Double? = null,
        @Json(name = "price_incl_tax")
        var priceInclTax: Double? = null,
        @Json(name = "qty")
        var qty: Int? = null,
        @Json(name = "row_total")
        var rowTotal: Double? = null,
        @Json(name = "row_total_incl_tax")
        var rowTotalInclTax: Double? = null,
        @Json(name = "row_total_with_discount")
        var rowTotalWithDiscount: Int? = null,
        @Json(name = "tax_amount")
        var taxAmount: Double? = null,
        @Json(name = "tax_percent")
        var taxPercent: Int? = null,
        @Json(name = "weee_tax_applied")
        var weeeTaxApplied: Any? = null,
        @Json(name = "weee_tax_applied_amount")
        var weeeTaxAppliedAmount: Any? = null
    ) {
        // Per-item display data. hidePrice is an Int flag, and loyaltyPoints and minAmountText are
        // kept as raw strings, so callers parse or compare them themselves.
        @JsonClass(generateAdapter = true)
        data class ExtensionAttributes(
            @Json(name = "hide_price")
            var hidePrice: Int? = null,
            @Json(name = "loyalty_points")
            var loyaltyPoints: String? = null,
            @Json(name = "min_amount_inc")
            var minAmountInc: Int? = null,
            @Json(name = "min_amount_text")
            var minAmountText: String? = null,
            @Json(name = "options")
            var options: List<Option?>? = null,
            @Json(name = "product_type")
            var productType: String? = null,
            @Json(name = "thumbnail")
            var thumbnail: String? = null,
            @Json(name = "url_base")
            var urlBase: String? = null
        ) {
            /**
             * A single label/value pair, both strings, in the order the JSON array gives them.
             */
            @JsonClass(generateAdapter = true)
            data class Option(
                @Json(name = "label")
                var label: String? = null,
                @Json(name = "value")
                var value: String? = null
            )
        }
    }

    // A named line of the totals breakdown, picked out by code and shown with title and value.
    // value is Double, so a whole-number amount such as 30 decodes as 30.0.
    @JsonClass(generateAdapter = true)
    data class TotalSegment(
        @Json(name = "area")
        var area: String? = null,
        @Json(name = "code")
        var code: String? = null,
        @Json(name = "extension_attributes")
        var extensionAttributes: ExtensionAttributes? = null,
        @Json(name = "title")
        var title: String? = null,
        @Json(name = "value")
        var value: Double? = null
    ) {
        /**
         * Price keys here arrive as strings and are not parsed. gwItemIds is List<Any?>, so
         * numeric ids come back as Double, for example 7 becomes 7.0.
         */
        @JsonClass(generateAdapter = true)
        data class ExtensionAttributes(
            @Json(name = "gw_base_price")
            var gwBasePrice: String? = null,
            @Json(name = "gw_card_base_price")
            var gwCardBasePrice: String? = null,
            @Json(name = "gw_card_price")
            var gwCardPrice: String? = null,
            @Json(name = "gw_item_ids")
            var gwItemIds: List<Any?>? = null,
            @Json(name = "gw_items_base_price")
            var gwItemsBasePrice: String? = null,
            @Json(name = "gw_items_price")
            var gwItemsPrice: String? = null,
            @Json(name = "gw_price")
            var gwPrice: String? = null,
            @Json(name = "tax_grandtotal_details")
            var taxGrandtotalDetails: List<TaxGrandtotalDetail>? = null
        ) {
            /**
             * Tax for one group: amount is the taxed sum, and rates lists the rates that make it
             * up.
             */
            @JsonClass(generateAdapter = true)
            data class TaxGrandtotalDetail(
                @Json(name = "amount")
                var amount: Double? = null,
                @Json(name = "group_id")
                var groupId: Int? = null,
                @Json(name = "rates")
                var rates: List<Rate>? = null
            ) {
                /**
                 * percent is kept as a String, so a caller doing arithmetic must parse it and
                 * handle a value that is not numeric.
                 */
                @JsonClass(generateAdapter = true)
                data class Rate(
                    @Json(name = "percent")
                    var percent: String? = null,
                    @Json(name = "title")
                    var title: String? = null
                )
            }
        }
    }
}
