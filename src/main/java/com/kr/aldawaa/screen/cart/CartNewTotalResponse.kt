/*
 * Models a cart totals reply as nested data classes whose @Json annotations bind each property to
 * a snake_case JSON key for Moshi. Data enters at CartNewTotalResponse and splits into two
 * branches: Totals holds the amounts, cart lines and summary segments, and Discounts holds coupon,
 * loyalty, wallet, gift card and payment discount entries. Money fields in Totals are mostly
 * Double, while every amount under Discounts is a String, so callers must parse those before doing
 * arithmetic. A few properties are var, so an instance can be edited after parsing, and every
 * holder of that same reference sees the change.
 */
package com.kr.aldawaa.screen.cart

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * totals has a default but discounts does not, so building this class in Kotlin always needs a
 * Discounts argument; equals and hashCode compare both branches field by field.
 */
data class CartNewTotalResponse(
    @Json(name = "totals")
    val totals: Totals = Totals(),
    @Json(name = "discounts")
    val discounts: Discounts
) {
    /**
     * Every property has a default, so Totals() is a valid all-zero cart with amounts 0.0,
     * itemsQty 0, empty items and segments, and blank currency codes. The base_ and non-base
     * fields are stored separately, and nothing here converts one into the other. items is a var
     * in a data class, so reassigning it changes equals and hashCode. It is also nullable while
     * defaulting to empty, so readers must handle null and an empty list as separate cases.
     * weeeTaxAppliedAmount defaults to a bare Any() rather than null.
     */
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
        val baseSubtotalWithDiscount: Double = 0.0,
        @Json(name = "base_tax_amount")
        val baseTaxAmount: Double = 0.0,
        @Json(name = "discount_amount")
        val discountAmount: Double = 0.0,
        @Json(name = "extension_attributes")
        val extensionAttributes: ExtensionAttributes = ExtensionAttributes(),
        @Json(name = "grand_total")
        val grandTotal: Double = 0.0,
        @Json(name = "items")
        var items: List<Item>? = emptyList(),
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
        val weeeTaxAppliedAmount: Any? = Any()
    ) {
        // Reward figures are held as Int, and Moshi rejects a fractional JSON number for an Int
        // property, so such input fails the parse; all four fields default to 0.
        data class ExtensionAttributes(
            @Json(name = "base_reward_currency_amount")
            val baseRewardCurrencyAmount: Int = 0,
            @Json(name = "reward_currency_amount")
            val rewardCurrencyAmount: Int = 0,
            @Json(name = "reward_points_balance")
            val rewardPointsBalance: Int = 0,
            @Json(name = "prevent_qitaf")
            val preventQitaf: Int = 0

        )
        // One cart line. qty is a nullable Float var, so it may be null and can be edited in
        // place; readers need a fallback such as qty ?: 0f. For example, copy(qty = 2f) on a line
        // with qty 1f gives a new Item that is not equal to the old one. Setting qty on the
        // existing object instead changes that object's hashCode. itemId defaults to 0 when no
        // argument is given.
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
            var qty: Float? = 0f,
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
            val weeeTaxApplied: Any? = Any(),
            @Json(name = "weee_tax_applied_amount")
            val weeeTaxAppliedAmount: Any? = Any()
        ) {
            // Per-item extras. Six properties are var and five of them are nullable, so they can
            // be changed after parsing and must be null-checked. hidePrice is the only non-null
            // var. gifts is List<Any>, so its elements are untyped and must be cast by whoever
            // reads them.
            data class ExtensionAttributes(
                @Json(name = "gifts")
                val gifts: List<Any> = emptyList(),
                @Json(name = "loyalty_points")
                val loyaltyPoints: String = "",
                @Json(name = "thumbnail")
                val thumbnail: String = "",
                @Json(name = "url_base")
                val urlBase: String = "",
                @Json(name = "product_type")
                var productType: String? = "",
                @Json(name = "hide_price")
                var hidePrice: Int = 0,
                @Json(name = "min_amount_inc")
                var minAmountInc: Float? = 0f,
                @Json(name = "min_amount_text")
                var minAmountText: String? = "",
                @Json(name = "giftcard_sender_name")
                var giftCardSenderName: String? = "",
                @Json(name = "giftcard_recipient_name")
                var giftCardRecipientName: String? = "",
            )
        }
        // @Parcelize generates Parcelable code for the four constructor properties only, so a
        // TotalSegment can travel in a Bundle or Intent extra. The nested ExtensionAttributes
        // class is not a property here and is not written to the parcel. value is Double?, so a
        // sum over segments needs value ?: 0.0.
        @Parcelize
        data class TotalSegment(
            @Json(name = "area")
            val area: String = "",
            @Json(name = "code")
            val code: String = "",
            @Json(name = "title")
            val title: String = "",
            @Json(name = "value")
            val value: Double? = 0.0
        ) : Parcelable {
            /**
             * The price fields here are Strings rather than Doubles, so they need parsing before
             * use. gwItemIds is List<Any>, which leaves the element type open.
             */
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
                data class TaxGrandtotalDetail(
                    @Json(name = "amount")
                    val amount: Double = 0.0,
                    @Json(name = "group_id")
                    val groupId: Int = 0,
                    @Json(name = "rates")
                    val rates: List<Rate> = emptyList()
                ) {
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

    /**
     * Each discount kind except giftCard is nullable with no default. A Kotlin call must therefore
     * pass all five others explicitly, even as null, and readers must null-check each one.
     * giftCard defaults to empty but may still be null.
     */
    data class Discounts(
        @Json(name = "coupons")
        val coupons: Coupons?,
        @Json(name = "qitaf")
        val qitaf: Qitaf?,
        @Json(name = "arbahy")
        val arbahy: Arbahy?,
        @Json(name = "giftcards")
        val giftCard: List<GiftCard>? = emptyList(),
        @Json(name = "wallet")
        val wallet: Wallet?,
        @Json(name = "payment_discount")
        val paymentDiscount: PaymentDiscount?
    ) {
        /**
         * Either coupon kind may be null on its own, so a response can carry neither, one, or
         * both.
         */
        data class Coupons(
            @Json(name = "stc_coupon")
            val stcCoupon: StcCoupon?,
            @Json(name = "normal_coupon")
            val normalCoupon: NormalCoupon?
        )

        /**
         * couponCode and couponValue are non-null with no default, so Moshi fails the parse if
         * either is missing or null. couponValue is text, not a number.
         */
        data class StcCoupon(
            @Json(name = "coupon_code")
            val couponCode: String,
            @Json(name = "description")
            val description: String? = null,
            @Json(name = "coupon_value")
            val couponValue: String
        )

        /**
         * Same shape as StcCoupon but a separate type, so code that treats both alike needs two
         * branches or a shared mapping.
         */
        data class NormalCoupon(
            @Json(name = "coupon_code")
            val couponCode: String,
            @Json(name = "description")
            val description: String? = null,
            @Json(name = "coupon_value")
            val couponValue: String
        )

        /**
         * Both fields are required Strings. qitafAmount must be converted to a number before it is
         * combined with the Double totals.
         */
        data class Qitaf(
            @Json(name = "qitaf_amount")
            val qitafAmount: String,
            @Json(name = "qitaf_telephone")
            val qitafTelephone: String
        )

        /**
         * arbahyAmount is required and held as a String.
         */
        data class Arbahy(
            @Json(name = "arbahy_amount")
            val arbahyAmount: String
        )

        /**
         * The list in Discounts may hold several cards, each with its own code and String amount.
         * A total must sum the parsed amounts, for example "10" and "5.5" give 15.5.
         */
        data class GiftCard(
            @Json(name = "code")
            val code: String,
            @Json(name = "amount")
            val amount: String
        )

        /**
         * The amount is a required String.
         */
        data class Wallet(
            @Json(name = "amount")
            val amount: String
        )

        /**
         * All three fields are nullable with no defaults, so any of them can be null even when the
         * object itself is present. A label can therefore arrive without an amount, or an amount
         * without a label.
         */
        data class PaymentDiscount(
            @Json(name = "payment_rule_applied")
            val paymentRuleApplied: String?,
            @Json(name = "payment_rule_applied_amount")
            val paymentRuleAppliedAmount: String?,
            @Json(name = "discount_label")
            val discountLabel: String?
        )
    }
}
