/*
 * Holds a loading flag plus an optional created-notify model, structured error or error text.
 */
package com.kr.cart_interactors.notify

import com.kr.cart_domain.model.notifyme.CustomCreateNotifyModel
import com.kr.core.ErrorResponse

data class CreateNotifyState(
    val isLoading: Boolean = false,
    var data: CustomCreateNotifyModel? = null,
    var error: ErrorResponse? = null,
    var errorString: String? = null
)
