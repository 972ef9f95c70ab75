/*
 * Bundles a payment-status request's loading flag, response model and error, all null or false by
 * default.
 */
package com.kr.cura_interactors.usecase

import com.kr.core.CuraError
import com.kr.cura_datasource.network.dto.paymentStatus.CuraPaymentStatusResponseModel

class CuraPaymentStatusState(
    val isLoading: Boolean = false,
    val data: CuraPaymentStatusResponseModel? = null,
    val error: CuraError? = null
)
