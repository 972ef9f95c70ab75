/*
 * Bundles a loading flag, an optional T response and an optional error, defaulting to false and
 * nulls.
 */
package com.kr.component_interactors.usecase.product

import com.kr.core.ErrorResponse

data class VimeoState<T>
    (val isLoading:Boolean=false,
     val response:T? = null,
     val error:ErrorResponse? = null )
