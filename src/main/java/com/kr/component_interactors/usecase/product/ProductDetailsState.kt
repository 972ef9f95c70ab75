/*
 * Bundles a loading flag, a loaded product, and a structured or text error; every field defaults
 * to false or null.
 */
package com.kr.component_interactors.usecase.product

import com.kr.component_domain.model.product.ProductModel
import com.kr.core.ErrorResponse

data class ProductDetailsState(
    val isLoading: Boolean = false,
    val productDetailsResponse: ProductModel? = null,
    val error: ErrorResponse? = null,
    val errorString: String? = null
)
