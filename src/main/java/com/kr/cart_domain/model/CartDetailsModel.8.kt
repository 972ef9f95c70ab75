package com.kr.cart_domain.model

/**
 * The private user still takes part in equals, hashCode, toString and copy.
 */
data class CartDetailsModel(
    private val user: User = User()
) {
    data class User(
        val name: String? = null,
        val uid: String? = null
    )

    /**
     * currencyIso defaults to an empty string in the four tax/discount price classes but to null
     * in TotalAmountObj and TotalPrice, so missing-currency checks must handle both.
     */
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

    data class TotalPriceNoTaxNoDiscount(
        val formattedValue: String? = null,
        val value: Double? = null,
        val currencyIso: String? = ""
    )

    data class TotalPriceNoTaxWithDiscount(
        val formattedValue: String? = null,
        val value: Double? = null,
        val currencyIso: String? = ""
    )

    data class TotalAmountObj(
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

}
