/*
 * Moshi data class for an add-to-cart body. The item and quote fields sit at the top level, and
 * configurable choices nest as productOption, then extensionAttributes, then a list of option id
 * and value pairs.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * AddToCartModel of the legacy REST API; fields as its committed Moshi adapters read and write them.
 */
@JsonClass(generateAdapter = true)
data class AddToCartModel(
    @Json(name = "item_id") val itemId: Int? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "price") val price: Double? = null,
    @Json(name = "product_option") val productOption: ProductOption,
    @Json(name = "product_type") val productType: String? = null,
    @Json(name = "qty") val qty: Int? = null,
    @Json(name = "quote_id") val quoteId: String? = null,
    @Json(name = "sku") val sku: String? = null
) {

    /**
     * productOption is non-null and has no default, so a missing or null product_option makes
     * Moshi fail to read the object.
     */
    @JsonClass(generateAdapter = true)
    data class ProductOption(
        @Json(name = "extension_attributes") val extensionAttributes: ProductOption.ExtensionAttributes
    ) {

        @JsonClass(generateAdapter = true)
        data class ExtensionAttributes(
            @Json(name = "configurable_item_options") val configurableItemOptions: List<ExtensionAttributes.ConfigurableItemOption> = emptyList()
        ) {

            /**
             * An option whose keys are missing from the JSON reads as an empty id and a value of
             * 0.
             */
            @JsonClass(generateAdapter = true)
            data class ConfigurableItemOption(
                @Json(name = "option_id") val optionId: String = "",
                @Json(name = "option_value") val optionValue: Int = 0
            )
        }
    }
}
