/*
 * State holder for the payment-method request: a loading flag plus an optional domain model and an
 * optional error.
 */
package com.kr.cura_interactors.usecase

import com.kr.core.CuraError
import com.kr.cura_domain.model.paymentMethods.CuraPaymentMethodModel

data class CuraPaymentMethodState(
     val isLoading: Boolean = false,
     val data: CuraPaymentMethodModel? = null,
     val error: CuraError? = null
)
