/*
 * Holds a loading flag, a nullable product list defaulting to empty, and optional structured and
 * plain-text errors.
 */
package com.kr.component_interactors.usecase.product

import com.kr.component_domain.model.product.ProductModel
import com.kr.core.ErrorResponse

import java.util.ArrayList

data class ProductState(
    val isLoading: Boolean = false,
    val productList: ArrayList<ProductModel>? = ArrayList(),
    val error: ErrorResponse? = null,
    val errorsString: String? = null
)
