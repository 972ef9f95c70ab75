package com.kr.component_domain.model.product

/**
 * Every flag defaults to null, so null means the value was not supplied, which is distinct from
 * false; readers must choose their own fallback.
 */
data class ProductModel(

    val hidePriceLandingCategoryPage: Boolean? = null,

    val hidePricePDP: Boolean? = null,

    val hidePricePLP: Boolean? = null,

    val hidePriceSearch: Boolean? = null,

    val hidePrice: Boolean? = null,

    ) {

    /**
     * Equality and copy span all properties, including the lists, so promotions differing in any
     * one field are unequal.
     */
    data class PotentialPromotion(
        val endDate: String? = null,
        val promotionType: String? = null,
        val startDate: String? = null,
        val title: String? = null,
        val code: String? = null,
        val description: String? = null,
        val displayCountDown: Boolean? = null,
        val enabled: Boolean? = null,
        val hidePrice: Boolean? = null,
        val hidePriceLandingCategoryPage: Boolean? = null,
        val hidePricePDP: Boolean? = null,
        val hidePricePLP: Boolean? = null,
        val hidePriceSearch: Boolean? = null,
        val labels: List<ProductLabel?>? = null,
        val percentagePromotion: Double? = null,
        val pricePromotion: PricePromotion? = null,
        val name: String? = null,
        val linkedProductMap: List<LinkedProductMap>? = null,
    ) {
        /**
         * An entry may exist with a null value inside, so readers must handle both null layers.
         */
        data class LinkedProductMap(
            val linkedProductValue: LinkedProductValue? = null,
        )

        data class LinkedProductValue(
            val key: String? = null,
            val values: List<String>? = null,
        )

        data class PricePromotion(
            val formattedValue: String? = null,
            val maxQuantity: Int? = null,
            val minQuantity: Int? = null,
            val priceType: String? = null,
        )
    }

}
