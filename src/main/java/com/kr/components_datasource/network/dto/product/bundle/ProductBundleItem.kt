/*
 * Moshi-decoded shape of a product bundle slot: a code, a title, a required flag kept as a string,
 * and a list of selectable options, each wrapping a Product with quantity settings.
 */
package com.kr.components_datasource.network.dto.product.bundle

import com.kr.components_datasource.network.dto.product.product.Product
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is nullable with a null default, so absent JSON keys decode to null instead of
 * failing.
 */
@JsonClass(generateAdapter = true)
data class ProductBundleItem(
    @Json(name = "code") val code: String? = null,
    @Json(name = "productBundleItemOptions") val productBundleItemOptions: List<ProductBundleItemOption>? = null,
    @Json(name = "required") val required: String? = null,
    @Json(name = "title") val title: String? = null
){
    /**
     * Needs its own annotation so codegen builds an adapter for the options list.
     */
    @JsonClass(generateAdapter = true)
    data class ProductBundleItemOption(
        @Json(name = "defaultQuantity") val defaultQuantity: Int? = null,
        @Json(name = "isDefault") val isDefault: Boolean? = null,
        @Json(name = "product") val product: Product? = null,
        @Json(name = "userDefined") val userDefined: Boolean? = null,
        @Json(name = "maxQuantity") val maxQuantity: Int? = null
    )
}
