/*
 * Immutable snapshot of an API call's loading flag, result and error message.
 */
package com.kr.components.util

data class APIState<out T>(
    val isLoading: Boolean = false,
    val response: T? = null,
    val error: String? = null
)
