package com.kr.component_domain.model.product

/**
 * Both properties are private and unused here, so nothing outside can read them.
 */
class ProductModel(
    private val stock: Stock,
    private val currencyIso: String
) {

    data class ProductSpecification(
        val title: String? = null,
        val details: String? = null
    )

    /**
     * Fields default to zero rather than null like the other types, but null can still be passed.
     */
    data class RatingMap(
        val key: Double? = 0.0,
        val value: Int? = 0
    )

    data class ShippingAndPaymentConfigData(
        val delivery: Boolean? = null,
        val pickup: Boolean? = null,
        val priority: Int? = null,
    )

    data class SimulatedDiscountPrice(
        val currencyIso: String? = null,
        val value: Double? = null,
        val formattedValue: String? = null
    )

    data class Stock(
        val isValueRounded: Boolean? = null,
        val stockLevel: Int? = null,
        val stockLevelStatus: String? = null
    )

    /**
     * The three price classes share fields but are distinct types, so they never compare equal to
     * each other.
     */
    data class TotalPriceNoTaxNoDiscount(
        val currencyIso: String? = null,
        val formattedValue: String? = null,
        val value: Double? = null,
    )

    data class TotalPriceWithTaxNoDiscount(
        val currencyIso: String? = null,
        val formattedValue: String? = null,
        val value: Double? = null,
    )

    data class TotalPriceWithTaxWithDiscount(
        val currencyIso: String? = null,
        val formattedValue: String? = null,
        val value: Double? = null,
    )

}
