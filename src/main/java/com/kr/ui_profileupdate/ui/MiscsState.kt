/*
 * Immutable UI state for a list of items: a loading flag, the fetched items and any error,
 * defaulting to not loading with no items or error.
 */
package com.kr.ui_profileupdate.ui

import com.kr.core.ErrorResponse
import com.kr.core_domain.model.Item

data class MiscsState(
    val isLoading: Boolean = false,
    val items: List<Item>? = null,
    val error: ErrorResponse? = null
)
