/*
 * Holds an optional list of suggested products and an optional reference title, both null by
 * default.
 */
package com.kr.component_domain.model.product.youmayalsolikeproductlist

import com.kr.component_domain.model.product.ProductModel

data class YouMayAlsoLikeProductModel(
    val products: List<ProductModel>? = null,
    val referenceTitle: String? = null,
)
