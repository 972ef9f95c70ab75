package com.kr.cart_domain.model

import com.kr.component_domain.model.product.ProductModel

// Holds the nested value classes for entry groups, grouped and plain entry results,
// gift card amounts and prices.
data class CartDetailsModel(
    val entries: List<Entry>,
    var entryGroups: List<Map<String, List<EntryGroupedResult>>>,
    private val type: String
) {

    /**
     * Every field defaults to null, so a group may have no entries or totals. The four totals
     * cover each tax and discount combination.
     */
    data class EntryGroup(
        val bundleProduct: ProductModel? = null,

        val entries: List<Entry>? = null,

        val entryGroupNumber: Int? = null,

        val quantity: Int? = null,

        val totalPriceNoTaxNoDiscount: TotalPriceNoTaxNoDiscount? = null,

        val totalPriceNoTaxWithDiscount: TotalPriceNoTaxWithDiscount? = null,

        val totalPriceWithTaxNoDiscount: TotalPriceWithTaxNoDiscount? = null,

        val totalPriceWithTaxWithDiscount: TotalPriceWithTaxWithDiscount? = null,

        val type: String? = null
    )

    /**
     * Same fields as EntryResult, but holds entry groups instead of plain entries; the outer
     * model's entryGroups maps hold lists of these.
     */
    data class EntryGroupedResult(
        val shipmentNumber: Int? = null,

        val productType: String? = null,

        val entryGroups: List<EntryGroup>? = null
    )

    data class EntryResult(
        val shipmentNumber: Int? = null,

        val productType: String? = null,

        val entries: List<Entry>? = null
    )

    data class GiftCardAmount(
        val formattedValue: String? = null,

        val value: Double? = null
    )

    /**
     * Unlike GiftCardAmount, this carries a currency code.
     */
    data class Price(
        val formattedValue: String? = null,

        val value: Double? = null,

        val currencyIso: String? = null
    )
}
