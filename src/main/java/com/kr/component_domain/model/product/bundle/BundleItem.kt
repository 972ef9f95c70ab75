/*
 * Describes one bundle slot by code and title with its list of product options; every field is
 * nullable and defaults to null.
 */
package com.kr.component_domain.model.product.bundle

import com.kr.component_domain.model.product.ProductModel

data class BundleItem(
    val code: String? = null,
    val productBundleItemOptions: List<ProductBundleItemOption>? = null,
    val required: String? = null,
    val title: String? = null
) {
    /**
     * Because quantity's default reads defaultQuantity, omitting both leaves quantity null, and
     * defaultQuantity 2 alone gives quantity 2; copy() keeps the old quantity.
     */
    data class ProductBundleItemOption(
        val defaultQuantity: Int? = null,
        val isDefault: Boolean? = null,
        val product: ProductModel? = null,
        val userDefined: Boolean? = null,
        // Starts out at the default quantity when not given
        val quantity: Int? = defaultQuantity,
        val maxQuantity: Int? = null
    )
}
