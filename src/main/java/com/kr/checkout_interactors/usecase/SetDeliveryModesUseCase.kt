/*
 * Runs a single repository call that sets a cart's delivery mode inside a cold Flow. The Flow
 * emits Loading first and then mirrors the repository's one result.
 */
package com.kr.checkout_interactors.usecase

import com.kr.checkout_datasource.CheckoutRepoImp
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody

class SetDeliveryModesUseCase @Inject constructor(
    private val repository: CheckoutRepoImp
) {

    operator fun invoke(
        cartId: String, userType: String, deliveryModeId: String
    ): Flow<Resource<ResponseBody>> = flow {

        // Collectors see Loading before the suspending repository call starts, and every new
        // collection runs the call again.
        emit(Resource.Loading())

        // A null payload becomes an empty body, ErrorResponse() or an empty string, so no emitted
        // value is null. Any other result type ends the flow after Loading.
        when (val result = repository.setDeliveryModes(userType, cartId, deliveryModeId)) {

            is Resource.Loading -> emit(Resource.Loading())

            is Resource.Success -> // Pass server response without parsing
                emit(Resource.Success(result.data ?: ResponseBody.create(null, "")))

            is Resource.ErrorArray -> // Pass raw error response
                emit(Resource.ErrorArray(result.errorArray ?: ErrorResponse()))

            is Resource.ErrorString -> // Pass error message directly
                emit(Resource.ErrorString(result.errorString ?: ""))
            else -> {}
        }
    }
}
