/*
 * Holds an add-product request's progress: a loading flag, the result model, and a structured or
 * text error.
 */
package com.kr.cart_interactors

import com.kr.cart_domain.model.AddProductResponseModel
import com.kr.core.ErrorResponse

data class AddProductState(
    val isLoading: Boolean = false,
    var addProduct: AddProductResponseModel? = null,
    val error: ErrorResponse? = null,
    val errorString: String? = null,
)
