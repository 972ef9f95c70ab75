package com.kr.cart_domain.model

import com.kr.component_domain.model.product.ProductModel

/**
 * Every property is nullable and defaults to null, so an instance may be built from any subset of
 * fields. Readers must null-check each one.
 */
data class CartDetailsModel(
    val appliedOrderPromotions: List<AppliedOrderPromotions>? = null,
    val appliedProductPromotions: List<AppliedProductPromotions>? = null,
    val appliedVouchers: List<Any>? = null,
    val calculated: Boolean? = null,
    val capabilities: Capabilities? = null,
    val code: String? = null,
    val consignments: List<Consignment>? = null,
    val deliveryAddress: DeliveryAddress? = null,
    val deliveryItemsQuantity: Int? = null,
    val deliveryMode: DeliveryMode? = null,
    val entries: List<Entry>? = null,
    val giftPackages: List<GiftPackage>? = null,
    val paymentInfo: Any? = null,
    val pickupItemsQuantity: Int? = null,
    val potentialOrderPromotions: List<PotentialOrderPromotion>? = null,
    val potentialProductPromotions: List<PotentialProductPromotion>? = null,
    val productDiscounts: DiscountAmountObj? = null,
    val savedCarts: List<Any>? = null,
    val site: String? = null,
    val store: String? = null,
    val totalDiscounts: DiscountAmountObj? = null,
    val totalItems: Int? = null,
    val netAmount: Double? = null,
    val totalPrice: TotalPrice? = null,
    val totalPriceWithTax: TotalPriceWithTax? = null,
    val totalTax: TotalTax? = null,
    val user: User? = null,

    ) {
    class AppliedOrderPromotions {
        /**
         * Always returns an empty string and never null, despite the nullable return type. The
         * class holds no fields, so every instance answers the same.
         */
        fun getPromotion(): String? {
            return ""
        }
    }

    class AppliedProductPromotions {
        /**
         * Always returns an empty string and never null. The class has no state, so every instance
         * answers the same.
         */
        fun getPromotion(): String? {
            return ""
        }
    }


    data class ConsumedEntries(
        val adjustedUnitPrice: Double? = null,
        val orderEntryNumber: Int? = null,
        val quantity: Int? = null
    )

    /**
     * Nothing here ties formattedValue to value, so the two can disagree.
     */
    data class DiscountAmountObj(
        val currencyIso: String? = null,
        val formattedValue: String? = null,
        val priceType: String? = null,
        val value: Double? = null
    )

    /**
     * Only giveAway defaults to false rather than null. bundleListItems nests Entry inside Entry,
     * so code walking bundles must recurse.
     */
    data class Entry(
        val basePrice: BasePrice? = null,
        val basePriceNoTaxWithDiscount: BasePriceNoTaxWithDiscount? = null,
        val basePriceWithTaxNoDiscount: BasePriceWithTaxNoDiscount? = null,
        val basePriceWithTaxWithDiscount: BasePriceWithTaxWithDiscount? = null,
        val configurationInfos: List<Any>? = null,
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
        val giveAway: Boolean? = false,
        val chosenGift: Boolean? = null,
        val productSkuList: List<String>? = null,
        val consumedEntry: List<String>? = null,
        val cancellableQuantity: Int? = null,
        val returnableQuantity: Int? = null,
        val statusSummaryList: List<Any>? = null,
        val bundleItemCode: String? = null,
        val bundleItemTitle: String? = null,
        val bundleEntryNumber: String? = null,
        val bundleListItems: List<Entry>? = null,
        val bundleGroup: CartBundleGroup? = null,
        val discountedItem: Boolean? = null,
        val cartEntryArbahiPoints: Double? = null
    )

}
