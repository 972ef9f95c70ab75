/*
 * Carries a bundle product's code plus four nullable price variants, each a nested type holding a
 * currency code, formatted text and a numeric value.
 */
package com.kr.component_domain.model.product.bundle

/**
 * Every field defaults to null, so an instance built without arguments has no code and no prices.
 */
data class BundleProductNewPriceResponseModel(
    val bundleProductCode: String? = null,
    val totalPrice: TotalPrice? = null,
    val totalPriceNoTaxNoDiscount: TotalPriceNoTaxNoDiscount? = null,
    val totalPriceWithTaxNoDiscount: TotalPriceWithTaxNoDiscount? = null,
    val totalPriceWithTaxWithDiscount: TotalPriceWithTaxWithDiscount? = null,
) {

    /**
     * Value defaults to 0.0 rather than null, though null can still be passed explicitly; the
     * three price types below share this shape.
     */
    data class TotalPrice(
        val currencyIso: String? = null,
        val formattedValue: String? = null,
        val value: Double? = 0.0,
    )

    data class TotalPriceNoTaxNoDiscount(
        val currencyIso: String? = null,
        val formattedValue: String? = null,
        val value: Double? = 0.0,
    )

    data class TotalPriceWithTaxNoDiscount(
        val currencyIso: String? = null,
        val formattedValue: String? = null,
        val value: Double? = 0.0,
    )

    data class TotalPriceWithTaxWithDiscount(
        val currencyIso: String? = null,
        val formattedValue: String? = null,
        val value: Double? = 0.0,
    )
}
