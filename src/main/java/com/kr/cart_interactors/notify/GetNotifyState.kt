/*
 * Holds one snapshot of the notify-products request: a loading flag, the loaded model, and a
 * structured or plain-text error.
 */
package com.kr.cart_interactors.notify

import com.kr.cart_domain.model.notifyme.CustomGetNotifiedProductsModel
import com.kr.core.ErrorResponse

data class GetNotifyState(val isLoading: Boolean = false,
                          val data : CustomGetNotifiedProductsModel? = null,
                          val error: ErrorResponse? = null,
                          var errorsString: String? = null)
