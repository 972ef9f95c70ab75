/*
 * Models a response listing product entries, each with SKU, option value and label, swatch value
 * and type, plus a mutable selection flag.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetChildWithSkuResponseModel(
    @Json(name = "products_info")
    val productsInfo: List<ProductInfo> = emptyList()
) {
    @JsonClass(generateAdapter = true)
    data class ProductInfo(
        @Json(name = "sku")
        val sku: String? = "",
        @Json(name = "option_value")
        val optionValue: String? = "",
        @Json(name = "option_label")
        val optionLabel: String? = "",
        @Json(name = "value_swatch")
        val valueSwatch: String? = "",
        @Json(name = "value_type")
        val type: String? = "",
        var isSelected: Boolean = false,
    )
}
