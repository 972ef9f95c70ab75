/*
 * An immutable snapshot of one request: loading flag, data and error.
 */
package com.kr.ui_prescription.collectanddelivery.collect

import com.kr.core.ErrorResponse

data class CollectState<T>(
    val isLoading: Boolean = false,
    val response: T? = null,
    val error: ErrorResponse?=null
)
