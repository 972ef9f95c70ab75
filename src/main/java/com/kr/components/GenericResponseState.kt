/*
 * Holds one request's outcome: a loading flag, the typed response and several optional error
 * forms.
 */
package com.kr.components

import com.kr.core.CuraError
import com.kr.core.ErrorResponse

data class GenericResponseState<T>(
    var isLoading: Boolean = false,
    val response: T? = null,
    val errorsObj: String? = null,
    var error: ErrorResponse? = null,
    val curaError :CuraError? = null,
    var errorsString: String? = null,
)
