package com.kr.cart_domain.model

import com.kr.component_domain.model.product.ProductModel

// Nested price and cart summary types: base prices with and without tax or discount,
// bundle groups, and the summary map.
data class CartDetailsModel(
    val totalPrice: TotalPrice? = null
) {

    data class BasePrice(
        val currencyIso: String? = null,
        val formattedValue: String? = null,
        val priceType: String? = null,
        val value: Double? = null
    )

    /**
     * These price variants hold only formatted text; just BasePrice carries a numeric value.
     */
    data class BasePriceNoTaxWithDiscount(
        val formattedValue: String? = null
    )

    data class BasePriceWithTaxNoDiscount(
        val formattedValue: String? = null
    )

    data class BasePriceWithTaxWithDiscount(
        val formattedValue: String? = null
    )

    data class CartBundleGroup(
        val bundleCode: String? = null,
        val bundleEntryGroupNumber: String? = null,
        val bundleName: String? = null,
        val bundleQty: Int? = null,
        val totalPrice: TotalPrice? = null,
        val totalPriceNoTaxNoDiscount: TotalPriceNoTaxNoDiscount? = null,
        val totalPriceWithTaxNoDiscount: TotalPriceWithTaxNoDiscount? = null,
        val totalPriceWithTaxWithDiscount: TotalPriceWithTaxWithDiscount? = null,
        val images: List<ProductModel.Image>? = null
    )

    /**
     * summaries is a var, so reassigning it changes equals and hashCode; don't mutate an instance
     * while it is used as a hash key.
     */
    data class CartSummary(
        var summaries: Map<Summary, List<Summary>>? = null
    )

}
