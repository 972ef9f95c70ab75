/*
 * Snapshot of a delete-voucher request; each update from the view model changes at most one field
 * from its default.
 */
package com.kr.ui_checkout.ui.payment.vouchers

import com.kr.core.ErrorResponse

import retrofit2.Response

data class DeleteVoucherState(
    val isLoading: Boolean = false,
    val deleteVoucher: Response<Unit>? = null,
    val error: ErrorResponse? = null,
    val errorsString: String? = null
)
