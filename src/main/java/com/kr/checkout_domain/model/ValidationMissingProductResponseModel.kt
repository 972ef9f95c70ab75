/*
 * Describes a response listing cart entries that have missing products, each with the replacement
 * products offered for it, as nested data classes with no logic beyond the generated data-class
 * members and one toString override. Each Alternative pairs the original Entry with candidate
 * AlternativeItems, a status and bundle details. Every property has a default, so any field can be
 * absent, and list elements are nullable too, so readers must null-check at every level.
 */
package com.kr.checkout_domain.model

import com.kr.component_domain.model.product.ProductModel

/**
 * A null list and an empty list are distinct states here, and elements inside it can still be
 * null.
 */
data class ValidationMissingProductResponseModel (
    val alternatives: List<Alternative?>? = null
){
    /**
     * The entryNumber here sits beside entry.entryNumber, and nothing in this class keeps the two
     * in agreement.
     */
    data class Alternative(

        val alternatives: List<AlternativeItem?>?= null,
        val entry: Entry?= null,
        val entryNumber: Int?= null,
        val status : String? = null,
        val belongsToBundle: Boolean? = null,
        val bundleGroupNumber: Int? = null
    ) {
        /**
         * Equality and hashCode still come from the data class and compare quantity and target.
         */
        data class AlternativeItem(
            val quantity: Int? = null,
            val target: ProductModel? = null
        ) {
            // Printed under the name "Alternative"
            override fun toString(): String =
                "Alternative(quantity=$quantity, target=$target)"
        }

        /**
         * Each price sits in its own wrapper type, so a null wrapper (price absent) differs from a
         * wrapper whose value is null. Only giveAway defaults to false, so an Entry built without
         * it reports false, not null.
         */
        data class Entry(
            val basePrice: BasePrice? = null,
            val basePriceNoTaxWithDiscount: BasePriceNoTaxWithDiscount? = null,
            val basePriceWithTaxNoDiscount: BasePriceWithTaxNoDiscount? = null,
            val basePriceWithTaxWithDiscount: BasePriceWithTaxWithDiscount? = null,
            val configurationInfos: List<Any?>? = null,
            val entryNumber: Int? = null,
            val product: ProductModel? = null,
            val quantity: Int? = null,
            val totalPrice: TotalPrice? = null,
            val totalPriceNoTaxNoDiscount: TotalPriceNoTaxNoDiscount? = null,
            val totalPriceWithTaxNoDiscount: TotalPriceWithTaxNoDiscount? = null,
            val totalPriceWithTaxWithDiscount: TotalPriceWithTaxWithDiscount? = null,
            val updateable: Boolean? = null,
            val shipmentNumber: Int? = null,
            val productType: String? = null,
            val giveAway : Boolean? = false,
            val chosenGift: Boolean? = null,
            val productSkuList: List<String?>? = null,
            val consumedEntry: List<String?>?= null,
            val cancellableQuantity: Int? = null,
            val returnableQuantity: Int? = null,
            val statusSummaryList: List<Any?>? = null,

            ) {

            /**
             * BasePrice, BasePriceWithTaxWithDiscount and TotalPrice have the same fields but are
             * separate types, so values cannot be passed from one to another.
             */
            data class BasePrice(
                val currencyIso: String? = null,
                val formattedValue: String? = null,
                val priceType: String? = null,
                val value: Double? = null
            )

            /**
             * Only display text is kept, so no arithmetic can be done on this price.
             */
            data class BasePriceNoTaxWithDiscount(
                val formattedValue: String? = null
            )

            data class BasePriceWithTaxNoDiscount(
                val formattedValue: String? = null
            )

            data class BasePriceWithTaxWithDiscount(
                val currencyIso: String? = null,
                val formattedValue: String? = null,
                val priceType: String? = null,
                val value: Double? = null
            )

            data class TotalPrice(
                val currencyIso: String? = null,
                val formattedValue: String? = null,
                val priceType: String? = null,
                val value: Double? = null
            )

            /**
             * These three total types default currencyIso to "" rather than null, so a null check
             * alone does not catch a missing currency.
             */
            data class TotalPriceNoTaxNoDiscount(
                val formattedValue: String? = null,
                val value: Double? = null,
                val currencyIso: String? = ""
            )

            data class TotalPriceWithTaxNoDiscount(
                val formattedValue: String? = null,
                val value: Double? = null,
                val currencyIso: String? = ""
            )

            data class TotalPriceWithTaxWithDiscount(
                val formattedValue: String? = null,
                val value: Double? = null,
                val currencyIso: String? = ""
            )
        }
    }
}
