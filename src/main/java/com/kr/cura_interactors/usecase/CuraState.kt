/*
 * Pairs a loading flag with untyped data and an optional ErrorResponse.
 */
package com.kr.cura_interactors.usecase

import com.kr.core.ErrorResponse

data class CuraState(
    val isLoading: Boolean = false,
    val data: Any? = null,
    val error: ErrorResponse? = null
)
