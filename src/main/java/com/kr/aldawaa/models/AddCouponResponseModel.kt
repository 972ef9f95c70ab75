/*
 * Models the JSON body returned after a coupon is applied to a cart, as immutable Moshi data
 * classes. The top level holds cart totals, a list of line items and a list of total segments.
 * Each item has its own extension attributes with gifts, and each segment has gift-wrap fields and
 * tax breakdowns with rates. Parsing goes top-down through one generated adapter per class, so a
 * type mismatch in any nested object fails the whole response rather than only that branch. No
 * state is shared and no call order is needed.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With the generated adapter, a key missing from the JSON takes the default shown here, but an
 * explicit JSON null for any non-nullable property throws JsonDataException. Totals mix Int and
 * Double, e.g. shippingAmount is Int while grandTotal is Double. The Any? fields hold whatever
 * Moshi's generic decoding yields: a Map, List, Double, String, Boolean or null.
 */
@JsonClass(generateAdapter = true)
data class AddCouponResponseModel(
    @Json(name = "base_currency_code")
    val baseCurrencyCode: String = "",
    @Json(name = "base_discount_amount")
    val baseDiscountAmount: Double = 0.0,
    @Json(name = "base_grand_total")
    val baseGrandTotal: Double = 0.0,
    @Json(name = "base_shipping_amount")
    val baseShippingAmount: Int = 0,
    @Json(name = "base_shipping_discount_amount")
    val baseShippingDiscountAmount: Int = 0,
    @Json(name = "base_shipping_incl_tax")
    val baseShippingInclTax: Int = 0,
    @Json(name = "base_shipping_tax_amount")
    val baseShippingTaxAmount: Int = 0,
    @Json(name = "base_subtotal")
    val baseSubtotal: Double = 0.0,
    @Json(name = "base_subtotal_with_discount")
    val baseSubtotalWithDiscount: Double = 0.0,
    @Json(name = "base_tax_amount")
    val baseTaxAmount: Double = 0.0,
    @Json(name = "coupon_code")
    val couponCode: String = "",
    @Json(name = "discount_amount")
    val discountAmount: Double = 0.0,
    @Json(name = "extension_attributes")
    val extensionAttributes: ExtensionAttributes = ExtensionAttributes(),
    @Json(name = "grand_total")
    val grandTotal: Double = 0.0,
    @Json(name = "items")
    val items: List<Item> = listOf(),
    @Json(name = "items_qty")
    val itemsQty: Int = 0,
    @Json(name = "quote_currency_code")
    val quoteCurrencyCode: String = "",
    @Json(name = "shipping_amount")
    val shippingAmount: Int = 0,
    @Json(name = "shipping_discount_amount")
    val shippingDiscountAmount: Int = 0,
    @Json(name = "shipping_incl_tax")
    val shippingInclTax: Int = 0,
    @Json(name = "shipping_tax_amount")
    val shippingTaxAmount: Int = 0,
    @Json(name = "subtotal")
    val subtotal: Double = 0.0,
    @Json(name = "subtotal_incl_tax")
    val subtotalInclTax: Double = 0.0,
    @Json(name = "subtotal_with_discount")
    val subtotalWithDiscount: Double = 0.0,
    @Json(name = "tax_amount")
    val taxAmount: Double = 0.0,
    @Json(name = "total_segments")
    val totalSegments: List<TotalSegment> = listOf(),
    @Json(name = "weee_tax_applied_amount")
    val weeeTaxAppliedAmount: Any? = null
) {
    // The reward amounts are Int. Moshi's Int adapter accepts 12.0 but rejects 12.5, and that
    // rejection fails the whole response.
    @JsonClass(generateAdapter = true)
    data class ExtensionAttributes(
        @Json(name = "amrule_discount_breakdown")
        val amruleDiscountBreakdown: List<AmruleDiscountBreakdown> = listOf(),
        @Json(name = "base_reward_currency_amount")
        val baseRewardCurrencyAmount: Int = 0,
        @Json(name = "reward_currency_amount")
        val rewardCurrencyAmount: Int = 0,
        @Json(name = "reward_points_balance")
        val rewardPointsBalance: Int = 0
    ) {
        /**
         * Both fields are String, but Moshi's String adapter reads a JSON number through
         * nextString, so "rule_amount": 5.5 and "rule_amount": "5.5" both yield "5.5". Anything
         * that needs the number must parse it again and handle a blank value when the key was
         * absent.
         */
        @JsonClass(generateAdapter = true)
        data class AmruleDiscountBreakdown(
            @Json(name = "rule_amount")
            val ruleAmount: String = "",
            @Json(name = "rule_name")
            val ruleName: String = ""
        )
    }

    // The prices, taxes, discounts and row totals are Double, so fractional amounts parse.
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
        val discountPercent: Int = 0,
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
        val qty: Int = 0,
        @Json(name = "row_total")
        val rowTotal: Double = 0.0,
        @Json(name = "row_total_incl_tax")
        val rowTotalInclTax: Double = 0.0,
        @Json(name = "row_total_with_discount")
        val rowTotalWithDiscount: Double = 0.0,
        @Json(name = "tax_amount")
        val taxAmount: Double = 0.0,
        @Json(name = "tax_percent")
        val taxPercent: Int = 0,
        @Json(name = "weee_tax_applied")
        val weeeTaxApplied: Any? = null,
        @Json(name = "weee_tax_applied_amount")
        val weeeTaxAppliedAmount: Any? = null
    ) {
        // This is a second class named ExtensionAttributes. Inside Item, the simple name resolves
        // to this nested class and not to the top-level one, so the two never mix even though they
        // share a name. isWishlistProduct goes through Moshi's Boolean adapter, which accepts only
        // JSON true or false, so a 0, 1 or "true" string fails the parse. loyaltyPoints is a
        // String, so a numeric value arrives in text form.
        @JsonClass(generateAdapter = true)
        data class ExtensionAttributes(
            @Json(name = "gifts")
            val gifts: List<Gift> = listOf(),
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
             * discountQty, price and ruleId are Int, unlike the Double item prices. A gift priced
             * 9.0 parses as 9, but 9.5 throws and takes the whole response down with it. The gifts
             * list defaults to empty, so an item without a "gifts" key has no Gift objects at all.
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

    // value is the only nullable amount in the model. A missing key or an explicit JSON null both
    // give null instead of 0.0, so code that sums or formats segments must handle null. Segments
    // carry no fixed order or uniqueness here, so a reader that finds a segment by code takes
    // whichever match it finds.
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
        val value: Double? = null
    ) {
        /**
         * The gift-wrap amounts are Strings, so a number such as 3.5 comes through as "3.5" and a
         * missing key as "". gwItemIds is decoded generically like the Any? fields, so an id sent
         * as 12 arrives as the Double 12.0, not as an Int.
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
            val gwItemIds: List<Any> = listOf(),
            @Json(name = "gw_items_base_price")
            val gwItemsBasePrice: String = "",
            @Json(name = "gw_items_price")
            val gwItemsPrice: String = "",
            @Json(name = "gw_price")
            val gwPrice: String = "",
            @Json(name = "tax_grandtotal_details")
            val taxGrandtotalDetails: List<TaxGrandtotalDetail> = listOf()
        ) {
            /**
             * amount is a Double and tolerates fractions, while groupId is an Int and rejects
             * them. With both keys missing, a detail holds amount 0.0, group 0 and an empty rates
             * list.
             */
            @JsonClass(generateAdapter = true)
            data class TaxGrandtotalDetail(
                @Json(name = "amount")
                val amount: Double = 0.0,
                @Json(name = "group_id")
                val groupId: Int = 0,
                @Json(name = "rates")
                val rates: List<Rate> = listOf()
            ) {
                /**
                 * percent is a String, so a rate sent as the number 15 reads as "15". The same
                 * rate sent as 15.0 reads as "15.0", so comparing percent as text can treat equal
                 * rates as different.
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
