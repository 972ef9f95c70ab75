/*
 * Holds one product-list-by-reference request's loading flag, loaded model, and structured or text
 * error, all empty by default.
 */
package com.kr.cart_interactors

import com.kr.cart_domain.model.ProductListByReferenceModel
import com.kr.core.ErrorResponse

data class ProductListByReferenceState(
    val isLoading: Boolean = false,
    val data: ProductListByReferenceModel? = null,
    val error: ErrorResponse? = null,
    val errorsString: String? = null,
)
