package com.kr.component_domain.model.product

class ProductModel {


    class BaseOption {
        /**
         * Every field defaults to null, so any subset may be set; readers must null-check each
         * one, nested ones included.
         */
        data class Option(
            val code: String? = null,
            val priceData: PriceData? = null,
            val stock: Stock? = null,
            val url: String? = null,
            val variantOptionQualifiers: List<VariantOptionQualifier>? = null
        ) {
            data class Stock(
                val isValueRounded: Boolean? = null,
                val stockLevel: Int? = null,
                val stockLevelStatus: String? = null
            )
            data class PriceData(
                val currencyIso: String? = null,
                val formattedValue: String? = null,
                val priceType: String? = null,
                val value: Double? = null
            )
            /**
             * image reuses the image type from Dimension.Option.
             */
            data class VariantOptionQualifier(
                val colorValue: String? = null,
                val name: String? = null,
                val qualifier: String? = null,
                val type: String? = null,
                val value: String? = null,
                val image: Dimension.Option.Image? = null
            )
        }

    }



}
