/*
 * Immutable state for voucher deletion: a loading flag plus an optional response and two error
 * forms.
 */
package com.kr.cart_interactors

import com.kr.core.ErrorResponse
import retrofit2.Response
import kotlin.Unit

data class DeleteVoucherState(
    val isLoading: Boolean  = false,
    val deleteVoucher : Response<Unit>? = null,
    val error : ErrorResponse? = null,
    val errorsString : String? = null
)
