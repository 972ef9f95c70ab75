/*
 * Same fields as CartInfoState: a loading flag, an optional cart model, an optional error.
 */
package com.kr.cart_interactors

import com.kr.cart_domain.model.CustomGetUserCartInfoResponseModel
import com.kr.core.ErrorResponse

data class CreateCartState(
    val isLoading: Boolean = false,
    val data: CustomGetUserCartInfoResponseModel? = null,
    val error: ErrorResponse? = null
)
