package com.kr.component_domain.model.product

// Nested product models: dimensions, options, images, prices, stock,
// image URLs and wish list links.
class ProductModel {

    data class Dimension(
        val label: String? = null,
        val options: List<Option>? = null,
        val type: String? = null,
        val qualifier: String? = null
    ) {
        /**
         * code, selected and value are var, and data class equality and hashCode include them, so
         * changing them changes equality; don't change an Option held in a set or as a map key.
         */
        data class Option(
            var code: ArrayList<String>? = null,
            val image: Image? = null,
            val label: String? = null,
            val price: Price? = null,
            var selected: Boolean? = null,
            val stock: Stock? = null,
            var value: String? = null,
            val colorValue: String? = null
        ) {
            /**
             * Inside Option, Image means this url-only type, not ProductModel.Image.
             */
            data class Image(
                val url: String? = null
            )

            data class Price(
                val formattedValue: String? = null
            )

            data class Stock(
                val isValueRounded: Boolean? = null,
                val stockLevel: Int? = null,
                val stockLevelStatus: String? = null
            )
        }
    }

    data class Image(
        val format: String? = null,
        val url: String? = null,
        val imageType: String? = null
    )

    data class LinkedWishList(
        val pk: String? = null
    )

    data class ImageUrl(
        val key: String? = null,
        val value: String? = null
    )

}
