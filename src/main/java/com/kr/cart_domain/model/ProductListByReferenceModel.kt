/*
 * Holds one page of a product listing; every field is nullable and defaults to null.
 */
package com.kr.cart_domain.model

import com.kr.component_domain.model.product.ProductModel

/**
 * The products list uses the imported component_domain ProductModel, not the same-named
 * cart_domain class in this package.
 */
data class ProductListByReferenceModel (
    val currentPage: Int? = null,
    val products: List<ProductModel>? = null,
    val totalPageCount: Int? = null,
    val totalProductCount: Int? = null
)
