package com.kr.component_domain.model.product

/**
 * A plain class, so equality and hashing go by reference, unlike its nested data classes. Every
 * field defaults to null.
 */
class ProductModel(
    val url: String? = null,
    val linkedWishList: LinkedWishList? = null,
    val currencyIso: String? = null
) {
    data class PriceRange(
        val maxPrice: MaxPrice? = null,
        val minPrice: MinPrice? = null
    ) {
        /**
         * MaxPrice and MinPrice have the same fields but are separate types, so one cannot be
         * passed where the other is expected.
         */
        data class MaxPrice(
            val currencyIso: String? = null,
            val value: Double? = null,
            val linkedWishList: LinkedWishList? = null,
        )

        data class MinPrice(
            val currencyIso: String? = null,
            val value: Double? = null,
            val linkedWishList: LinkedWishList? = null,
        )
    }

    data class ProductLabel(
        val code: String? = null,
        val position: Position? = null,
        val shape: Shape? = null,
        val mobileImage: MobileImage? = null,
        val size: Double? = null,
        val text: String? = null,
        val textBackgroundColor: String? = null,
        val textColor: String? = null,
        val type: Type? = null,
        val labelType: String? = null
    ) {
        data class Position(
            val code: String? = null,
            val name: String? = null
        )

        data class Shape(
            val code: String? = null,
            val name: String? = null
        )

        data class MobileImage(
            val url: String? = null
        )

        data class Type(
            val code: String? = null,
            val name: String? = null
        )
    }

}
