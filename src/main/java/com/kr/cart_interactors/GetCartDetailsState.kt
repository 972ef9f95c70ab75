/*
 * Snapshot of a cart-quantity request: loading flag, loaded model, and structured or plain-text
 * error.
 */
package com.kr.cart_interactors

import com.kr.cart_domain.model.GetCartQuantityResponseModel
import com.kr.core.ErrorResponse

data class GetCartDetailsState(
    val isLoading: Boolean = false,
    val getQuantity: GetCartQuantityResponseModel? = null,
    val error: ErrorResponse? = null,
    val errorsString: String? = null
)
