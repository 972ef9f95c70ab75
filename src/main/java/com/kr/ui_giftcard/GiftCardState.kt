/*
 * Generic immutable holder for a loading flag, a result and error details.
 */
package com.kr.ui_giftcard

import com.kr.core.ErrorResponse

data class GiftCardState<T>(
    val isLoading: Boolean = false,
    val response: T? = null,
    val error: ErrorResponse? = null,
    val errorsObj: String? = null
)
