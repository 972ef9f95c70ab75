/*
 * State holder for the checkout-id request: a loading flag plus an optional response and an
 * optional error, with no response or error by default.
 */
package com.kr.cura_interactors.usecase

import com.kr.core.CuraError
import com.kr.cura_datasource.network.dto.checkoutId.CuraCheckoutIdResponseModel

 class CuraCheckIdState(
     val isLoading: Boolean = false,
     val data: CuraCheckoutIdResponseModel? = null,
     val error: CuraError?= null
)
