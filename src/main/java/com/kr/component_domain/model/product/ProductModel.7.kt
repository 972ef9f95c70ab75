package com.kr.component_domain.model.product

/**
 * Every property is nullable and defaults to null, so an instance with no arguments is valid and
 * readers must handle null for any field.
 */
data class ProductModel(
    val activeOrFutureDeliveryCountries: List<Any>? = null,
    val allowedForCurrentPersonalizationCart: Boolean? = null,
    val baseOptions: List<BaseOption>? = null,
    val url: String? = null,
    val stock: Stock? = null,
    val brand: Brand? = null,
    val city: List<Any>? = null,
    val currencyIso: String? = null,
    val personalizationServiceID: String? = null,
    val productImageStatus: String? = null,
    val purchasable: Boolean? = null
) {

    data class BaseOption(
        val options: List<Any>? = null,
        val selected: Selected? = null,
        val variantType: String? = null
    ) {

        /**
         * Within Selected, the name Stock resolves to the nested Selected.Stock below.
         */
        data class Selected(
            val code: String? = null,
            val priceData: PriceData? = null,
            val stock: Stock? = null,
            val url: String? = null,
            val variantOptionQualifiers: List<VariantOptionQualifier>? = null
        ) {

            data class PriceData(
                val currencyIso: String? = null,
                val formattedValue: String? = null,
                val priceType: String? = null,
                val value: Double? = null
            )

            data class Stock(
                val isValueRounded: Boolean? = null,
                val stockLevel: Int? = null,
                val stockLevelStatus: String? = null
            )

            data class VariantOptionQualifier(
                val colorValue: String? = null,
                val name: String? = null,
                val qualifier: String? = null,
                val type: String? = null,
                val value: String? = null,
                val image: Image? = null
            ) {

                data class Image(
                    val url: String? = null
                )
            }
        }
    }

    /**
     * Brand's generated equals compares categoryDetails by reference, because CategoryDetails is a
     * plain class, so brands holding separate CategoryDetails instances are never equal.
     */
    data class Brand(
        val categoryDetails: CategoryDetails? = null,
        val code: String? = null,
        val name: String? = null,
        val url: String? = null
    ) {

        // Has no properties of its own.
        class CategoryDetails
    }
}
