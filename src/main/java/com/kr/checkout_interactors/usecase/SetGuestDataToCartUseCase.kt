/*
 * Sends guest checkout data for a cart to the repository and reports the outcome as a cold Flow of
 * Resource values. The Flow emits Loading first, then one value that mirrors the repository
 * result. This use case also forwards ErrorObject failures as LoginErrorResponse, unlike the
 * delivery-mode and gift-wrap use cases.
 */
package com.kr.checkout_interactors.usecase

import com.kr.checkout_datasource.CheckoutRepoImp
import com.kr.checkout_datasource.network.dto.SetGuestDataRequestModel
import com.kr.core.ErrorResponse
import com.kr.core.LoginErrorResponse
import com.kr.core.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody

class SetGuestDataToCartUseCase @Inject constructor(
    private val repository: CheckoutRepoImp
) {

    /**
     * The request model goes to the repository as is, and the call runs again on each collection
     * of the returned Flow.
     */
    operator fun invoke(
        cartId: String,
        request: SetGuestDataRequestModel
    ): Flow<Resource<ResponseBody>> = flow {

        // Collectors always get this Loading before any result or error.
        emit(Resource.Loading())

        // Null payloads become an empty body, ErrorResponse(), LoginErrorResponse() or an empty string, never null.
        when (val result = repository.setGuestDataToCart(cartId, request)) {

            is Resource.Loading -> emit(Resource.Loading())

            is Resource.Success -> // Pass server response without parsing
                emit(Resource.Success(result.data ?: ResponseBody.create(null, "")))

            is Resource.ErrorArray -> // Pass raw error response
                emit(Resource.ErrorArray(result.errorArray ?: ErrorResponse()))

            is Resource.ErrorString -> // Pass error message directly
                emit(Resource.ErrorString(result.errorString ?: ""))

            is Resource.ErrorObject -> emit(Resource.ErrorObject(result.errorObject ?: LoginErrorResponse()))
            else -> {}
        }
    }
}
