/*
 * Turns the repository call that sets a cart's shipping mode into a cold Flow. Every collection
 * first emits Loading, runs the call, then mirrors the returned Resource with its null fields
 * filled by defaults, including ErrorObject results.
 */
package com.kr.checkout_interactors.usecase

import com.kr.checkout_datasource.CheckoutRepoImp
import com.kr.core.ErrorResponse
import com.kr.core.LoginErrorResponse
import com.kr.core.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody

class SetShippingMethodUseCase @Inject constructor(private val repository: CheckoutRepoImp) {

    /**
     * cartId and userType swap places on the way to the repository, so both must be passed in this
     * order.
     */
    operator fun invoke(cartId: String, userType: String, shippingModeCode: String): Flow<Resource<ResponseBody>> = flow {
        emit(Resource.Loading())
        when (val resource = repository.setShippingMethod(userType, cartId, shippingModeCode)) {

            is Resource.Loading -> {
                // A Loading result yields a second Loading and no final Success or error.
                emit(Resource.Loading<ResponseBody>())
            }
            is Resource.Success -> {
                val body = resource.data ?: ResponseBody.create(null, "")
                emit(Resource.Success(body))
            }
            is Resource.ErrorArray -> {
                val errorBody = resource.errorArray ?: ErrorResponse()
                emit(Resource.ErrorArray<ResponseBody>(errorBody))
            }
            is Resource.ErrorString -> {
                val errorBody = resource.errorString ?: ""
                emit(Resource.ErrorString<ResponseBody>(errorBody))
            }
            is Resource.ErrorObject -> {
                // A null error object becomes an empty LoginErrorResponse, so error handlers
                // always get a value.
                emit(Resource.ErrorObject<ResponseBody>(resource.errorObject ?: LoginErrorResponse()))
            }
            else -> {}
        }
    }

}
