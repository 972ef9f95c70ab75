package com.kr.ui_wallet

import com.kr.core.ErrorResponse

/**
 * A data class representing the state of a wallet operation.
 *
 * @param T The type of the response data
 * @property isLoading Indicates whether the operation is loading
 * @property response The response data of the operation
 * @property error The error of the operation, if any
 * @property errorsObj Additional error information as a string, if any
 */
data class WalletState<T>(
    val isLoading: Boolean = false,
    val response: T? = null,
    val error: ErrorResponse? = null,
    val errorsObj: String? = null

)
