/*
 * Bundles a loading flag, an optional response of type T and an optional error.
 */
package com.kr.ui_categories.ui

import com.kr.core.ErrorResponse

data class CategoryState<T>(
    val isLoading: Boolean = false,
    val response: T? = null,
    val error: ErrorResponse? = null
)
